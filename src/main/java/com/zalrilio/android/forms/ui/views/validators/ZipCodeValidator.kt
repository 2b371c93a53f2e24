/*
 * Sets zip code input rules: letters and digits allowed, no special characters, at most four
 * characters, plus an optional extra validator.
 */
package com.zalrilio.android.forms.ui.views.validators

import com.zalrilio.android.forms.ui.views.ValidatorConditions
import com.zalrilio.android.forms.ui.views.ValidatorFunction

class ZipCodeValidator(validator: ValidatorFunction? = null) :
    ValidatorConditions(
        allowLetters = true,
        allowDigits = true,
        allowSpecialCharacters = false,
        maxLength = 4,
        validator = validator,
    )
