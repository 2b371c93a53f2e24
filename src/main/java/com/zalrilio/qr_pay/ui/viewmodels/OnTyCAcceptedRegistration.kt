package com.zalrilio.qr_pay.ui.viewmodels

import com.zalrilio.qr_pay.domain.models.TyCResult

/**
 * Retry action for the registration path: registers the user again.
 */
internal suspend fun PreviewQrViewModel.onTyCAcceptedRegistration(result: TyCResult) {
    // Sets no retry action, so this call remains the retry.
    invokeRegisterUser(result.phoneNumberValidated)
}
