package com.zalrilio.android.exchange.model

/**
 * The detail rows of an exchange review, in display order.
 */
data class ExchangeReviewDataModel(
    val rows: List<ExchangeRowDataModel>
)
