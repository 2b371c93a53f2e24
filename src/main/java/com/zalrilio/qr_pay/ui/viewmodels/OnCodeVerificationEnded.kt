/*
 * Has the given view model fetch the QR user status.
 */
package com.zalrilio.qr_pay.ui.viewmodels

private suspend fun onCodeVerificationEnded(model: PreviewQrViewModel) {
    model.invokeGetQrUserStatus()
}
