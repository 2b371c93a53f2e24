/*
 * Holds a title, an optional total amount and optional summaries.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.model

data class BreakdownDataModel(
    val title: Int,
    val amount: Long?,
    val list: List<MerchantCreditSchemeSummary>?
)
