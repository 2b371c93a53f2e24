/*
 * One pie segment: a relative percentage and a color resource id.
 */
package com.zalrilio.android.coreui.view.compose.pie_chart

import androidx.annotation.ColorRes

data class PieChartSlice(
    val percentage: Float,
    @ColorRes val color: Int
)
