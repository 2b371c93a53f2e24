package com.zalrilio.android.onboarding.domain.usecase.onboarding.pin

import com.zalrilio.android.core.util.extensions.parseDateLoose as parseDate
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.security.pin.usecase.ValidatePinUseCase
import com.zalrilio.android.ui.views.forms.validators.PINValidationData

/**
 * Use case for validating a PIN during onboarding.
 *
 * @property getUserUseCase The use case for retrieving the current user
 * @property validatePinUseCase The use case for validating the PIN against security rules
 */
class OnBoardingPinValidatorUseCase(
    private val getUserUseCase: GetUserUseCase,
    private val validatePinUseCase: ValidatePinUseCase
) {

    /**
     * Creates validation data from the current user's information. This data is used to validate the
     * PIN against security rules.
     *
     * @return A PINValidationData object containing the user's personal information, or a default
     * object if user data is not available
     */
    private suspend fun createValidationData(): PINValidationData {
        // Get the current user data
        val user = getUserUseCase.getUser(forceUpdate = true).data as OnBoardingUser?

        return if (user != null) {
            // Create validation data from user information
            val firstName = user.person.firstName
            // The address is optional, so the number may be null; it is passed on as null rather
            // than given a default.
            val addressNumber = user.person.mainAddress?.number
            // The date is parsed only when a birth date exists; a missing one gives null without
            // calling parseDate.
            val dateOfBirth = user.person.dateOfBirth?.parseDate()

            // fromDate may return null. Falling back to an empty PINValidationData means the PIN
            // is still validated, with the same default data used when the user cannot be loaded.
            PINValidationData.fromDate(
                firstName,
                addressNumber,
                dateOfBirth
            ) ?: PINValidationData()
        } else {
            // Return default validation data if user data is not available
            PINValidationData()
        }
    }

    /**
     * Validates a PIN code against security rules, using data derived from the current user.
     *
     * @param pin The PIN code to validate
     */
    suspend operator fun invoke(pin: String) =
        // Validate the PIN against security rules using the user's validation data
        validatePinUseCase.validatePin(pin, createValidationData())
}
