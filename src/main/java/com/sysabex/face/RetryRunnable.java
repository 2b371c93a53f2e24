/*
 * Decides on the UI thread, after a failed capture, whether another attempt is allowed. It
 * compares the processor's frameIndex, already incremented by CaptureCallback, with the SDK's
 * allowed attempts. When attempts remain it resets capture, after a try-again result dialog if
 * transaction alerts are on. Otherwise it reports to the listener that the attempts are used up,
 * after a final message dialog if alerts are on.
 */
package com.sysabex.face;

import com.sysabex.face.exception.InvalidInstanceException;

final class RetryRunnable implements Runnable {
    final CaptureCallback captureCallback;

    RetryRunnable(CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }

    @Override
    public final void run() {
        // Stays 0 if the SDK cannot give the limit, which sends every failure to the branch for
        // used-up attempts.
        int allowedAttempts = 0;
        try {
            allowedAttempts = IdentyFaceSdk.getInstance().getAllowedAttempts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, with 3 allowed, a frameIndex of 1 or 2 retries and 3 gives up.
        if (captureCallback.captureRunnable.frameRunnable.processor.frameIndex < allowedAttempts) {
            try {
                if (IdentyFaceSdk.getInstance().isDisplayTransactionAlerts()) {
                    // The result dialog shows the processor's scores and pass flags; capture is
                    // reset when it is dismissed, through RetryDismissListener, not by this
                    // method.
                    captureCallback.captureRunnable.frameRunnable.processor.dialog = new com.sysabex.face.ui.dialog.ResultDialog(captureCallback.captureRunnable.frameRunnable.processor.activity, false, captureCallback.captureRunnable.frameRunnable.processor.spoofScore, captureCallback.captureRunnable.frameRunnable.processor.livenessScore, captureCallback.captureRunnable.frameRunnable.processor.matchScore, captureCallback.captureRunnable.frameRunnable.processor.eyeScore, captureCallback.captureRunnable.frameRunnable.processor.poseScore, captureCallback.captureRunnable.frameRunnable.processor.qualityPassed, captureCallback.captureRunnable.frameRunnable.processor.spoofPassed, captureCallback.captureRunnable.frameRunnable.processor.blurScore, captureCallback.captureRunnable.frameRunnable.processor.lightScore, captureCallback.captureRunnable.frameRunnable.processor.matched, captureCallback.captureRunnable.frameRunnable.processor.sharpnessScore, captureCallback.captureRunnable.frameRunnable.processor.qualityScore, captureCallback.captureRunnable.frameRunnable.processor.matched, IdentyFaceSdk.getInstance().dialogSettings).setButtonText(R.string.id_try_again).setOnDismissListener(new RetryDismissListener(this));
                    captureCallback.captureRunnable.frameRunnable.processor.dialog.show();
                    return;
                }
                // Without alerts, the next attempt starts at once.
                captureCallback.captureRunnable.frameRunnable.processor.resetCapture();

            } catch (InvalidInstanceException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (IdentyFaceSdk.getInstance().isDisplayTransactionAlerts()) {
                    // Dismissing this dialog reports the used-up attempts through
                    // RetryCancelListener.
                    captureCallback.captureRunnable.frameRunnable.processor.dialog = new com.sysabex.face.b.d.MessageDialog(captureCallback.captureRunnable.frameRunnable.processor.activity, IdentyFaceSdk.getInstance().isCustomSDK()).setMessage(R.string.id_spoof_final_message).setButtonText(R.string.id_done).setOnDismissListener(new RetryCancelListener(this));
                    captureCallback.captureRunnable.frameRunnable.processor.dialog.show();
                    return;
                }
                captureCallback.captureRunnable.frameRunnable.processor.captureListener.onAttemptsExhausted();
            } catch (InvalidInstanceException e2) {
                e2.printStackTrace();
            }
        }
    }
}
