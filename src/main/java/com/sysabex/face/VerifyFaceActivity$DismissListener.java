/*
 * Restarts capture when the no-match dialog built by VerifyFaceActivity$MatchResultCallback is
 * dismissed, which also happens after its CLOSE button is tapped.
 */
package com.sysabex.face;

import android.content.DialogInterface;

final class VerifyFaceActivity$DismissListener implements DialogInterface.OnDismissListener {
    private VerifyFaceActivity$MatchResultCallback callback;


    VerifyFaceActivity$DismissListener(VerifyFaceActivity$MatchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        callback.activity.resetCapture();

    }

}
