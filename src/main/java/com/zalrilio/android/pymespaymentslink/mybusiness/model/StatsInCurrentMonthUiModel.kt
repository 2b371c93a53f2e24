/*
 * Preformatted text for the current month's summary card, with an optional avatar image URL.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.model

data class StatsInCurrentMonthUiModel(
    val total: String,
    val incomes: String,
    val outgoing: String,
    val imageUrl: String? = null,
    val monthLabel: String
)
