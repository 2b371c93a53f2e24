package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.runtime.MutableState

/**
 * Writes each new text value into the given state.
 */
internal class TextFieldAddOperatorsStateWriter(
    private val state: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        state.value = p1
    }
}
