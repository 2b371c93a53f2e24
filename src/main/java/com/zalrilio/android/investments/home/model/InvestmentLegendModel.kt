/*
 * Describes one legend entry: an order value, a string label, a label color with a default, an
 * inversion color, and whether the entry is active.
 */
package com.zalrilio.android.investments.home.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R

data class InvestmentLegendModel(
    val order: Int,
    @StringRes
    val legend: Int,
    @ColorRes
    val legendColor: Int = R.color.z,
    @ColorRes
    val inversionColor: Int,
    val isActive: Boolean
)
