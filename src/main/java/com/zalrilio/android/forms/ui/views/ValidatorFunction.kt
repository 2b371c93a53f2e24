package com.zalrilio.android.forms.ui.views

import android.content.Context

/**
 * A null result means the value passed; otherwise it is the error text.
 */
interface ValidatorFunction {
    /** returns error message or null if validation successful
     * @param value: value that should be validated
     *
     * @return error message for the passed [value]
     */
    fun validate(value: String, context: Context): String?
}
