/*
 * Adapts the repository to Jetpack Paging. Each load sends the page key to the server as the
 * cursor, with null for the first page, and turns the Result into a page or an error. Paging only
 * moves forward, and the next key is the cursor the server returned.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.HistoricalStatementsDto
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.StatementsResultDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError

class HistoricStatementsDataSource(private val historicalStatementsRepository: HistoricalStatementsRepository) :
    PagingSource<String, StatementsResultDto>() {

    /**
     * prevKey is always null here, so refresh restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, StatementsResultDto>): String? = null

    /**
     * params.key is null on the first load, so the query then runs without a cursor.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, StatementsResultDto> =
        when (val result = historicalStatementsRepository.fetchStatements(params.key)) {
            is Result.Error -> LoadResult.Error(
                throwable = HistoricStatementsException(result.errors)
            )
            is Result.Success -> {
                val data = result.data
                LoadResult.Page(
                    data = data.statements.results ?: emptyList(),
                    nextKey = if (data.hasNext()) data.statements.cursor else null,
                    prevKey = null
                )
            }
        }

    /**
     * Wraps the server's error list so Paging can report it through LoadResult.Error while the
     * details stay readable from the throwable.
     */
    class HistoricStatementsException(val serverErrorList: List<ServerError>) : Exception()

    // A page with fewer than 10 statements or an empty cursor is the last one.
    private fun HistoricalStatementsDto.hasNext() =
        (statements.results?.size ?: 0) >= 10 && statements.cursor.isNotEmpty()
}
