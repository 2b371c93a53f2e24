/*
 * Wraps PINValidator.validatePin in a suspend call, and uses a default PINValidationData when no
 * validator is passed.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.ui.views.forms.validators.PINValidationData
import com.zalrilio.android.ui.views.forms.validators.PINValidator

class ValidatePinUseCase {
    suspend fun validatePin(
        pin: String,
        validator: PINValidationData = PINValidationData()
    ) =
        PINValidator.validatePin(pin, validator)
}
