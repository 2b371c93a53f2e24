package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel

/**
 * Content of the currency options menu: one entry per available currency option
 *
 * @property [options] [List] of [CurrencyOptionModel]
 * @property [onSelect] callback invoked with the selected [CurrencyOptionModel]
 * @property [onDismiss] action that dismisses the menu
 */
internal class CurrencyOptionsColumnContent(
    private val options: List<CurrencyOptionModel>,
    private val onSelect: (CurrencyOptionModel) -> Unit,
    private val onDismiss: () -> Unit,
) {

    /**
     * Only callable inside a ColumnScope, so entries stack in the menu's column. An empty list
     * shows no entries.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Every entry shares the same onSelect and onDismiss.
        options.forEach { item ->
            CurrencyOption(
                model = item,
                onSelect = onSelect,
                onDismiss = onDismiss,
            )
        }
    }
}
