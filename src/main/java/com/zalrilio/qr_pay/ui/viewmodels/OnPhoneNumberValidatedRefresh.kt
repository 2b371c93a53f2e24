/*
 * Triggers a fresh QR user status fetch on the given view model.
 */
package com.zalrilio.qr_pay.ui.viewmodels

private suspend fun onPhoneNumberValidatedRefresh(model: PreviewQrViewModel) {
    model.invokeGetQrUserStatus()
}
