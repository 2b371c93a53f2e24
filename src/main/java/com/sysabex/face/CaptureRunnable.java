/*
 * Starts the final capture on the main thread, where FrameRunnable posts it once precapture asks
 * for a capture. It notifies the listener, pauses frame processing, starts a fresh capture log,
 * records the search duration and the capture start time, and then calls capture with a
 * CaptureCallback that later receives the result.
 */
package com.sysabex.face;

import android.graphics.Bitmap;

import java.util.Calendar;

final class CaptureRunnable implements Runnable {
    private PrecaptureOutput captureOutput;
    final FrameRunnable frameRunnable;

    CaptureRunnable(FrameRunnable frameRunnable, PrecaptureOutput precaptureOutput, Bitmap bitmap) {
        this.frameRunnable = frameRunnable;
        this.captureOutput = precaptureOutput;
    }

    @Override
    public final void run() {
        this.frameRunnable.processor.captureListener.onCaptureStarted();
        this.frameRunnable.processor.pauseProcessing();
        this.frameRunnable.processor.captureLog = new StringBuilder();
        this.frameRunnable.processor.captureLog.append(System.lineSeparator());
        FaceBaseProcessor faceBaseProcessor = this.frameRunnable.processor;
        // Search time runs from searchStartTime, which resetCapture refreshes, to the moment
        // capture begins.
        faceBaseProcessor.searchDuration = (int) (Calendar.getInstance().getTimeInMillis() - this.frameRunnable.processor.searchStartTime);
        this.frameRunnable.processor.captureStartTime = Calendar.getInstance().getTimeInMillis();
        this.frameRunnable.processor.blurQuality = (int) this.captureOutput.koutput.blurQuality;
        this.frameRunnable.processor.capture(new CaptureCallback(this));
    }
}
