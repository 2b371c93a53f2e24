/*
 * Passes statement page requests straight to the API; the cursor and the Result go through
 * unchanged.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository

import com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.HistoricalStatementsApi

class HistoricalStatementsRepository(
    private val historicalStatementsApi: HistoricalStatementsApi,
) {
    suspend fun fetchStatements(cursor: String?) = historicalStatementsApi.fetchStatements(cursor)
}
