package com.zalrilio.android.onboarding.domain.usecase.onboarding.phone

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser

/**
 * Use case for checking if a phone number matches the user's current phone number.
 *
 * @property getUserPhoneNumberUseCase The use case for getting the user's current phone number
 */
class CheckPhoneNumberUseCase(private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase) {

    /**
     * Checks if the provided phone number matches the user's current phone number. Returns a boolean
     * indicating whether they match.
     *
     * @param phone The phone number to check
     * @return True if the phone number matches the user's current phone number, false otherwise
     */
    suspend operator fun invoke(phone: String): Boolean {
        // Get the user's current phone number
        val currentPhone = getUserPhoneNumberUseCase()

        // Return true if the phone numbers match, false otherwise
        return phone == currentPhone
    }

    /**
     * FLAGS is the bitwise OR of the three request classes' FLAGS, so a bit set in any of them is
     * set here. A bit shared by several appears once, e.g. 0b001 or 0b100 or 0b001 = 0b101.
     */
    companion object {
        /** Combined flags of the request classes. */
        @JvmField
        val FLAGS: Int = ResponseParser.FLAGS or RequestResolver.FLAGS or RequestHandler.FLAGS
    }
}
