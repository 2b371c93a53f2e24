/*
 * Runs when the no-more-attempts dialog from RetryRunnable is dismissed. It clears the processor's
 * dialog and, if a capture listener is set, reports that the attempts are used up.
 */
package com.sysabex.face;

import android.content.DialogInterface;

final class RetryCancelListener implements DialogInterface.OnDismissListener {
    private RetryRunnable retryRunnable;

    RetryCancelListener(RetryRunnable retryRunnable) {
        this.retryRunnable = retryRunnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        retryRunnable.captureCallback.captureRunnable.frameRunnable.processor.dialog = null;
        FaceCaptureListener listener = retryRunnable.captureCallback.captureRunnable.frameRunnable.processor.captureListener;
        if (listener != null) {
            listener.onAttemptsExhausted();
        }
    }
}
