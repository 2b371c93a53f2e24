/*
 * Builds the paged stream of credit card statements: a Pager created from a fixed page config,
 * whose source is a HistoricStatementsDataSource backed by the injected repository.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.util

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.StatementsResultDto
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricStatementsDataSource
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.HistoricalStatementsRepository

import kotlinx.coroutines.flow.Flow

class HistoricalStatementsPagingFlowProvider(
    private val historicalStatementsRepository: HistoricalStatementsRepository,
) {
    /**
     * Each call creates a separate Pager. The factory lambda builds a fresh data source every time
     * Paging invalidates or refreshes, because a paging source cannot be reused after it is
     * invalidated.
     */
    fun provide(): Flow<PagingData<StatementsResultDto>> = Pager(
        PagingConfig(
            PAGE_SIZE,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = { HistoricStatementsDataSource(historicalStatementsRepository) },
    ).flow

    companion object {
        /**
         * This is the number of statements requested per page. The first load asks for three times
         * this, or 30 items, because that is the PagingConfig default.
         */
        private const val PAGE_SIZE = 10
    }
}
