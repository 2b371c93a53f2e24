package com.zalrilio.qr_pay.ui.viewmodels

import com.zalrilio.qr_pay.domain.models.TyCResult

/**
 * Retry action for the accept-T&Cs path: accepts the T&C again.
 */
internal suspend fun PreviewQrViewModel.onTyCAcceptedAccept(result: TyCResult) {
    // Sets no retry action, so this call remains the retry.
    invokeAcceptTyC(result)
}
