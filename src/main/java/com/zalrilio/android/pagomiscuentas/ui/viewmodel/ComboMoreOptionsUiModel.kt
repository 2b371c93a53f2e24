/*
 * Singleton combo option for more options, exposing its label string resource.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import com.zalrilio.android.pagomiscuentas.R

object ComboMoreOptionsUiModel : ComboOptionUiModel() {
    val labelRes: Int
        get() = R.string.combo_more_options
}
