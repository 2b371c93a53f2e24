/*
 * Checks a phone number entry and returns the localized message for the first rule it breaks, or
 * null when it passes every rule.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.containsLetter
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.ui.views.validators.PhoneNumberValidator

class FindErrorOnPhoneNumberUseCase(
    private val getStringUtil: GetStringUtil
) {

    suspend fun findError(currentContent: String): String? {
        val fieldValidations = PhoneNumberValidator()
        // Checks run in this order: empty, letters, disallowed characters, then length. So "12a"
        // reports the letters error, not the minimum length error.
        return if (currentContent.isEmpty()) {
            getStringUtil.getStringWithOptionalParam(stringResource = R.string.fieldRequiredError)
        } else if (currentContent.containsLetter()) {
            getStringUtil.getStringWithOptionalParam(stringResource = R.string.lettersNotAllowedError)
        } else if (currentContent.containsDisallowedCharacters(fieldValidations.specialCharacters)) {
            getStringUtil.getStringWithOptionalParam(stringResource = R.string.specialCharactersNotAllowedError)
        } else if (currentContent.length < MIN_LENGTH) {
            getStringUtil.getStringWithVarArgs(R.string.minLengthError, "$MIN_LENGTH")
        } else if (currentContent.length > MAX_LENGTH) {
            getStringUtil.getStringWithVarArgs(R.string.maxLengthError, "$MAX_LENGTH")
        } else {
            null
        }
    }

    companion object {
        private const val MIN_LENGTH = 8
        private const val MAX_LENGTH = 13
    }
}
