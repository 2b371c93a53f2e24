/*
 * Groups the state for home transactions: a nullable EmptyStateData, Event-wrapped nullable
 * PagoFacil and transfer intent providers, and a nullable list of ServerError values.
 */
package com.zalrilio.android.home.transactions.presentation.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.PagoFacilIntentProvider
import com.zalrilio.android.core.provider.TransferIntentProvider
import com.zalrilio.android.core.util.event.Event

data class HomeTransactionsUiModel(
    val showEmptyState: EmptyStateData?,
    val showPagoFacil: Event<out PagoFacilIntentProvider?>,
    val showTransfer: Event<out TransferIntentProvider?>,
    val showError: List<ServerError>?,
)
