package com.zalrilio.android.cedears.detail.model

/**
 * One label and value row of the holding details.
 */
data class CedearsStockHoldingDetailModel(
    val label: String,
    val value: String
)
