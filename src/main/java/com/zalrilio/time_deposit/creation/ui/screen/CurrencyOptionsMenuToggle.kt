package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.runtime.MutableState

/**
 * Toggles the status of the CurrencyOptionsMenu between expanded or dismissed
 */
internal class CurrencyOptionsMenuToggle(private val expanded: MutableState<Boolean>) :
    () -> Unit {
    /**
     * Flips the state, so two calls restore the original value.
     */
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
