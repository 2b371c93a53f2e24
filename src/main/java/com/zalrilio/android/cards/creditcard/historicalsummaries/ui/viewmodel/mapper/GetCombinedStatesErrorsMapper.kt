/*
 * Gathers the server errors carried by failed loads of the historic statements paging stream, from
 * all three load directions, into a single list.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.mapper

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricStatementsDataSource
import com.zalrilio.android.core.models.ServerError

class GetCombinedStatesErrorsMapper {
    /**
     * The errors in refresh, prepend and append are merged in that order, and only causes of type
     * HistoricStatementsException count. For example, a failed refresh with two server errors and
     * a failed append with one give a list of three. The result is null rather than empty when no
     * error qualifies.
     */
    fun collectStatementErrors(state: CombinedLoadStates): List<ServerError>? =
        state.run { listOf(refresh, prepend, append) }
            .filterIsInstance<LoadState.Error>()
            .map(LoadState.Error::error)
            .filterIsInstance<HistoricStatementsDataSource.HistoricStatementsException>()
            .fold(mutableListOf<ServerError>()) { acc, exception ->
                acc.apply { addAll(exception.serverErrorList) }
            }.takeIf { it.isNotEmpty() }
}
