/*
 * A dismiss listener that does nothing; FaceProcessor sets it on the recapture dialog.
 */
package com.sysabex.face;

import android.content.DialogInterface;

final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
