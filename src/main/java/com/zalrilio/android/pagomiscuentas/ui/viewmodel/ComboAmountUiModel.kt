/*
 * Combo option carrying an amount and whether that amount is currently selected.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

data class ComboAmountUiModel(
    val amount: Long,
    val selected: Boolean
) : ComboOptionUiModel()
