/*
 * Bundles one screen state for past statements: paged statement rows, server errors, a loading
 * flag, and account or activity data, with each non-flag value wrapped in Event.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model

import androidx.paging.PagingData
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.HistoricStatementActivityModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * Every field is nullable, so one instance can carry any subset of these updates.
 */
data class HistoricalStatementsUiModel(
    val showData: Event<PagingData<HistoricalStatementModel>>?,
    val showErrors: Event<List<ServerError>>?,
    val showLoading: Boolean?,
    val showHistoricalStatementActivity: Event<HistoricStatementActivityModel>?,
    val showLastStatement: Event<CreditCardAccountDTO>?,
)
