package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.runtime.MutableState

/**
 * Writes each new text value into the given state through setStringState.
 */
internal class TextFieldAddOperatorsStateWriter(
    private val state: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(p1: String) = setStringState(state, p1)
}
