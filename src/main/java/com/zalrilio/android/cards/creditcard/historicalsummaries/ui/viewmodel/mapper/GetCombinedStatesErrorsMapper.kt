package com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.mapper

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricStatementsDataSource

internal class GetCombinedStatesErrorsMapper {
    /**
     * Collects the server errors of every state that failed with HistoricStatementsException, in
     * call order. Other failures are skipped, and null is returned instead of an empty list.
     */
    fun collectStatementErrors(state: CombinedLoadStates): List<StatementServerError>? =
        state.run { listOf(a(), d(), c()) }
            .filterIsInstance<LoadState.Error>()
            .map(LoadState.Error::error)
            .filterIsInstance<HistoricStatementsDataSource.HistoricStatementsException>()
            .fold(mutableListOf<StatementServerError>()) { acc, exception ->
                acc.apply { addAll(exception.serverErrors) }
            }.takeIf { it.isNotEmpty() }
}
