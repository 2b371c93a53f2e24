/*
 * Runs when RetryRunnable's try-again result dialog is dismissed. It clears the processor's dialog
 * and resets capture, so the next attempt starts only after the user closes the dialog.
 */
package com.sysabex.face;

import android.content.DialogInterface;

final class RetryDismissListener implements DialogInterface.OnDismissListener {
    private RetryRunnable retryRunnable;

    RetryDismissListener(RetryRunnable retryRunnable) {
        this.retryRunnable = retryRunnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        retryRunnable.captureCallback.captureRunnable.frameRunnable.processor.dialog = null;
        retryRunnable.captureCallback.captureRunnable.frameRunnable.processor.resetCapture();
    }
}
