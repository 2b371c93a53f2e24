/*
 * Receives the result of a capture started by CaptureRunnable and closes the attempt. Both paths
 * first tell the processor the capture has finished. On success it shows the captured and
 * processing messages and hands the processor's capture result to the capture listener. On failure
 * it records the decision time, reports the failed attempt to the SDK with the processor's scores
 * and captured image, counts it in frameIndex, and posts a RetryRunnable on the UI thread, which
 * chooses between retrying and giving up.
 */
package com.sysabex.face;

import java.util.Calendar;

final class CaptureCallback implements FaceBaseProcessor.CaptureResultListener {
    /**
     * Gives access, through frameRunnable.processor, to the processor state this callback reads
     * and updates.
     */
    final CaptureRunnable captureRunnable;

    CaptureCallback(CaptureRunnable captureRunnable) {
        this.captureRunnable = captureRunnable;
    }

    @Override
    public final void onResult(boolean failed) {
        this.captureRunnable.frameRunnable.processor.onCaptureFinished();
        try {
            IdentyFaceSdk.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!failed) {
            FaceBaseProcessor processor = this.captureRunnable.frameRunnable.processor;
            processor.showMessage(R.string.id_face_captured, false);
            Calendar.getInstance().getTimeInMillis();
            processor.activity.runOnUiThread(new StatusMessageRunnable(processor, R.string.id_face_processing));
            processor.captureListener.onCaptureResult(processor.getCaptureResult());
            return;
        }
        // Time in ms from CaptureRunnable's captureStartTime to now; this is the value sent in the
        // report below.
        this.captureRunnable.frameRunnable.processor.decisionDuration = (int) (Calendar.getInstance().getTimeInMillis() - this.captureRunnable.frameRunnable.processor.captureStartTime);
        try {
            IdentyFaceSdk.getInstance().reportAttempt(this.captureRunnable.frameRunnable.processor.frameIndex, this.captureRunnable.frameRunnable.processor.searchDuration, this.captureRunnable.frameRunnable.processor.captureMetric, 0, this.captureRunnable.frameRunnable.processor.qualityScore, this.captureRunnable.frameRunnable.processor.spoofScore, this.captureRunnable.frameRunnable.processor.livenessScore, this.captureRunnable.frameRunnable.processor.matchScore, this.captureRunnable.frameRunnable.processor.decisionDuration, ((Image) this.captureRunnable.frameRunnable.processor.getCapturedImage(FaceBaseProcessor.nativeHandle, false)).toBitmap(), false, this.captureRunnable.frameRunnable.processor.spoofPassed, this.captureRunnable.frameRunnable.processor.qualityPassed);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Counted after the report, so the report carries the attempt's earlier number and
        // RetryRunnable compares the new count with the allowed attempts.
        this.captureRunnable.frameRunnable.processor.frameIndex++;
        int timeInMillis = (int) (Calendar.getInstance().getTimeInMillis() - this.captureRunnable.frameRunnable.processor.captureStartTime);
        FaceBaseProcessor processor = this.captureRunnable.frameRunnable.processor;
        processor.decisionDuration = timeInMillis;
        if (processor.activity != null) {
            this.captureRunnable.frameRunnable.processor.activity.runOnUiThread(new RetryRunnable(this));
        }
    }
}
