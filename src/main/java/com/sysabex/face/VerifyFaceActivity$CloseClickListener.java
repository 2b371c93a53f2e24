/*
 * Handles the CLOSE button of the no-match dialog built in VerifyFaceActivity$MatchResultCallback
 * by running the activity's finish listener, which ends the verification flow.
 */
package com.sysabex.face;

import android.content.DialogInterface;

final class VerifyFaceActivity$CloseClickListener implements DialogInterface.OnClickListener {
    private VerifyFaceActivity$MatchResultCallback callback;


    VerifyFaceActivity$CloseClickListener(VerifyFaceActivity$MatchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.activity.finishListener.onAction();
    }
}
