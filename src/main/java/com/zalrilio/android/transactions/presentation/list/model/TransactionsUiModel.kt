/*
 * Carries the list screen's possible UI instructions in one object: a paging page, nullable
 * markers for skeleton, list, empty, refresh and failover states, rows to add at the top, server
 * errors, and Event-wrapped refresh and detail signals.
 */
package com.zalrilio.android.transactions.presentation.list.model

import androidx.paging.PagingData
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

/**
 * Every field except the two Event fields is nullable, so one instance can set any subset of them.
 */
class TransactionsUiModel(
    val showTransactionPage: PagingData<TransactionModel>?,
    val showSkeleton: NullModel?,
    val showList: NullModel?,
    val addTransactionsAtTop: List<TransactionModel>?,
    val showEmptyState: NullModel?,
    val showErrors: List<ServerError>?,
    val refreshTransactions: Event<NullModel?>,
    val showDetail: Event<TransactionModel?>,
    val hideRefresh: NullModel?,
    val showFailOver: NullModel?
)
