/*
 * Bundles what the transactions detail flow hands back to the list: nullable markers,
 * Event-wrapped signals and an optional row update.
 */
package com.zalrilio.android.transactions.presentation.list.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class TransactionsDetailUiModel(
    val refresh: NullModel?,
    val onEmptyState: Event<NullModel?>,
    val onNoEmptyState: Event<NullModel?>,
    val updateRow: UpdateRowModel?,
    val turnOnPolling: Event<NullModel?>
)
