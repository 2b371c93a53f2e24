package com.zalrilio.qr_pay.ui.viewmodels

/**
 * Retry action set while getting the QR user status.
 */
private suspend fun getQrUserStatus(model: PreviewQrViewModel) {
    // Calls invokeLoadQrUserStatus, unlike fetchUserStatus, which calls invokeGetQrUserStatus.
    model.invokeLoadQrUserStatus()
}
