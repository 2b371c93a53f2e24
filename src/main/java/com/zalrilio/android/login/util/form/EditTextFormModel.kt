/*
 * Holds one form field's static label and footer plus Compose-observable value and error text.
 * Setters return the same instance for chaining, so recomposition follows every change. Equality
 * and copy cover only label and footer.
 */
package com.zalrilio.android.login.util.form

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class EditTextFormModel(val label: String = "", val footerDescription: String = "") {
    private val valueStateHolder = mutableStateOf("")
    private val errorStateHolder = mutableStateOf("")

    var valueState: String by valueStateHolder
    var errorState: String by errorStateHolder

    fun withErrorMessage(errorMessage: String): EditTextFormModel {
        this.errorState = errorMessage
        return this
    }

    /**
     * Any new value clears the error, so a stale message vanishes as soon as the user edits.
     */
    fun withValue(newValue: String): EditTextFormModel {
        this.valueState = newValue
        this.errorState = ""
        return this
    }
}
