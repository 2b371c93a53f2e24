/*
 * Maps each field input kind to Android InputType bit flags, combined with bitwise or for use as
 * an EditText input type.
 */
package com.zalrilio.android.forms.models.items

import android.text.InputType

enum class FormInputType(val inputType: Int) {
    ALPHABETIC(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS),
    NUMERIC(InputType.TYPE_CLASS_NUMBER),
    PHONE(InputType.TYPE_CLASS_PHONE),
    EMAIL(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
}
