/*
 * Bundles a title value, the ordered summary rows and a confirm button value.
 */
package com.zalrilio.android.dollar_mep.summary.model

data class SummaryModel(
    val summaryTitle: Int,
    val summaryItems: List<SummaryItem>,
    val summaryConfirmButton: Int
)
