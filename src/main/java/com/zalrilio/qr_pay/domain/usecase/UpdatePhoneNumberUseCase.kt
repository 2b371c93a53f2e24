/*
 * Saves a new phone number in two places: the QR repository first, then the user profile with SMS
 * verification, whose outcome decides the result.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.forms.models.PhoneNumberVerificationChannel
import com.zalrilio.android.forms.services.repository.UserProfileRepository
import com.zalrilio.qr_pay.data.repository.QRPayRepository

internal class UpdatePhoneNumberUseCase(
    private val userProfileRepository: UserProfileRepository,
    private val qrPayRepository: QRPayRepository
) {
    suspend fun updatePhoneNumber(phoneNumber: String): Result<*> {
        qrPayRepository.updateUserPhoneNumber(phoneNumber)
        // Only the profile call decides the outcome: its error is returned as is, and success
        // becomes a Success wrapping a new NullModel.
        return when (val response =
            userProfileRepository.setPhoneNumber(PhoneNumberVerificationChannel.SMS, phoneNumber)) {
            is Result.Error -> response
            is Result.Success -> Result.Success(NullModel())
        }

    }
}
