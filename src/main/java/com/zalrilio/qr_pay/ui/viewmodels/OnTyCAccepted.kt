package com.zalrilio.qr_pay.ui.viewmodels

import com.zalrilio.qr_pay.domain.models.TyCFrom
import com.zalrilio.qr_pay.domain.models.TyCResult

/**
 * Handles the user's T&C acceptance.
 *
 * When the T&C came from [TyCFrom.FROM_NEED_REGISTRATION] the user is registered,
 * otherwise the T&C are accepted. The same call is set as the retry action first,
 * via [onTyCAcceptedRegistration] or [onTyCAcceptedAccept].
 */
internal suspend fun PreviewQrViewModel.handleTyCAccepted(result: TyCResult) {
    if (result.tyCFrom == TyCFrom.FROM_NEED_REGISTRATION) {
        // The retry action is set before the call so a failure inside it can be retried with the
        // same result.
        setRetryAction { onTyCAcceptedRegistration(result) }
        // The phone flag comes from the result here, not a constant.
        invokeRegisterUser(isTyCPhoneValidated = result.phoneNumberValidated)
    } else {
        setRetryAction { onTyCAcceptedAccept(result) }
        invokeAcceptTyC(result)
    }
}
