/*
 * Wraps the list of slices that makes up one pie chart.
 */
package com.zalrilio.android.coreui.view.compose.pie_chart

data class PieChartModel(
    val slices: List<PieChartSlice>
)
