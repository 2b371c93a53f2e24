package com.zalrilio.android.transfers.news.viewmodel

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transfers.news.model.TransactionNews

/**
 * @property [showNewsEvent] Event used to show the transaction news bottom sheet.
 */
data class TransactionNewsUiModel(
    val showNewsEvent: Event<TransactionNews?>? = null,
    val transactionSelected: Event<TransactionNews>? = null,
    val shouldShowRateInApp: Boolean = false
)
