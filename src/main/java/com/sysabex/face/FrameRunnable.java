/*
 * Processes one frame after onBeforeCapture starts it through runAsync. It copies the current
 * frame and runs precapture on the copy. If the output asks for capture, it pauses processing and
 * posts a CaptureRunnable to the main handler. Its finally block always refreshes the overlay and
 * calls finishFrame, which reopens processingFrame for the next frame.
 */
package com.sysabex.face;

import android.graphics.Bitmap;

import java.util.Calendar;

final class FrameRunnable implements Runnable {
    final FaceProcessor processor;

    FrameRunnable(FaceProcessor faceProcessor) {
        this.processor = faceProcessor;
    }

    @Override
    public final void run() {
        Calendar.getInstance().getTimeInMillis();
        try {
            // A capture already in progress skips the frame; the finally block still runs.
            if (this.processor.capturing) {
                return;
            }
            this.processor.retryCount++;
            this.processor.prepareFrame();
            int frameCount = FaceBaseProcessor.frameCount;
            this.processor.captureLog.append(" ");
            this.processor.captureLog.append(FaceBaseProcessor.frameCounter);
            this.processor.captureLog.append(" ");
            Bitmap current = this.processor.currentFrame;
            // There is no frame yet; the flag is cleared here and again by finishFrame.
            if (current == null) {
                this.processor.processingFrame = false;
                return;
            }
            // precapture works on its own copy, and the same copy goes on to CaptureRunnable.
            Bitmap bitmap = current.copy(current.getConfig(), true);
            PrecaptureOutput output = this.processor.precapture(bitmap);
            if (output.processCapture) {
                this.processor.pauseProcessing();
                try {
                    // captureDuration is the time since the attempt began; any failure here is
                    // ignored so the capture still starts.
                    this.processor.captureStats.captureDuration = (int) (Calendar.getInstance().getTimeInMillis() - this.processor.startTime);
                } catch (Exception ignored) {
                }
                this.processor.mainHandler.postDelayed(new CaptureRunnable(this, output, bitmap), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (this.processor.overlayView != null) {
                this.processor.overlayController.applyState(this.processor.matchingOutput.currentState());
                this.processor.overlayView.postInvalidate();
            }
            FaceProcessor.finishFrame(this.processor);
        }
    }
}
