package com.zalrilio.android.onboarding.domain.usecase.onboarding.phone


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
}
