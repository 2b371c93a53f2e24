/*
 * Closes the currency options menu by always setting the shared expanded state to false.
 */
package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.runtime.MutableState

/**
 * Dismisses the currency options menu
 */
internal class CurrencyOptionsMenuDismiss(private val expanded: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
