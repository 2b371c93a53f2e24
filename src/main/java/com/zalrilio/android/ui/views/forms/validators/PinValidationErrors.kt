package com.zalrilio.android.ui.views.forms.validators

/**
 * The rule a PIN breaks, as PINValidator reports it.
 */
enum class PinValidationErrors {
    ONLY_DIGITS,
    CONTAINS_DNI,
    CONTAIN_ADDRESS,
    CONTAINS_BIRTH_DATE,
    PIN_SEQUENCE,
    INVALID_LENGTH,
}
