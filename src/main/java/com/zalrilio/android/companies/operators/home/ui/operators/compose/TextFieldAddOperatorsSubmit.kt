/*
 * Validates the current email text with isValidEmail. A valid value goes to onSubmit and clears
 * the error flag; an invalid one sets it.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.runtime.MutableState
import com.zalrilio.android.core.util.extensions.isValidEmail

internal class TextFieldAddOperatorsSubmit(
    private val onSubmit: (String) -> Unit,
    private val emailState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        errorState.value = if (emailState.value.isValidEmail()) {
            // onSubmit runs before errorState is written, so if it throws, the error flag keeps
            // its old value.
            onSubmit(emailState.value)
            false
        } else {
            true
        }
    }
}
