/*
 * Callbacks for choosing a combo amount or for clearing the current combo choice.
 */
package com.zalrilio.android.pagomiscuentas.ui.adapter

import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboAmountUiModel

interface CompanyCombosListener {

    fun onComboSelected(comboSelection: ComboAmountUiModel)

    fun onCombosCleared()
}
