/*
 * Fetches the user's QR payment status and wraps it with one QrUserStatus that names the first
 * onboarding step still missing, or CAN_SCAN_QR. The model keeps the raw status next to the
 * derived one.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.qr_pay.data.dto.QRPaymentUserStatus
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.domain.models.QrUserStatus
import com.zalrilio.qr_pay.domain.models.QrUserStatusModel

class GetQrUserStatusUseCase(
    private val qrPayRepository: com.zalrilio.qr_pay.data.repository.QRPayRepository
) {

    /**
     * The return type is Any. An error result comes back unchanged, a success becomes
     * Result.Success of the model, and any other result yields Unit, so callers must check the
     * type.
     */
    suspend fun getUserStatus(): Any =
        when (val resultGetQrPaymentUserStatus = qrPayRepository.getQrPaymentUserStatus()) {
            is Result.Error -> resultGetQrPaymentUserStatus
            is Result.Success -> Result.Success(
                resultGetQrPaymentUserStatus.data.toQrUserStatusModel()
            )
            else -> Unit
        }

    private fun QRPaymentUserStatus.toQrUserStatusModel() =
        QrUserStatusModel(
            result = this,
            status = when {
                // The flags are checked in this order and the first true one wins. For example, if
                // needsUserRegistration and needsTermsAndConditionsAcceptance are both true, the
                // status is NEEDS_REGISTRATION. CAN_SCAN_QR only results when all four flags are
                // false.
                needsPhoneNumberUpdate -> QrUserStatus.NEEDS_PHONE_NUMBER_REGISTRATION
                needsUserRegistration -> QrUserStatus.NEEDS_REGISTRATION
                needsAccountsRegistration -> QrUserStatus.NEEDS_ACCOUNT_REGISTRATION
                needsTermsAndConditionsAcceptance -> QrUserStatus.NEEDS_TERMS_AND_CONDITIONS
                else -> QrUserStatus.CAN_SCAN_QR
            }
        )
}
