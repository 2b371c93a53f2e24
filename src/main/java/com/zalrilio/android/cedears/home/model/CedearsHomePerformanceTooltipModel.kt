package com.zalrilio.android.cedears.home.model

/**
 * Title and text of the rates tooltip shown from the home header.
 */
data class CedearsHomePerformanceTooltipModel(
    val title: String,
    val description: String
)
