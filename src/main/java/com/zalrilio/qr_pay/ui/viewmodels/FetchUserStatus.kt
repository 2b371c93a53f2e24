package com.zalrilio.qr_pay.ui.viewmodels

/**
 * Retry action used by fetchUserStatus: reloads the QR user status.
 */
private suspend fun fetchUserStatus(model: PreviewQrViewModel) {
    // Calls invokeGetQrUserStatus, not invokeLoadQrUserStatus as getQrUserStatus does.
    model.invokeGetQrUserStatus()
}
