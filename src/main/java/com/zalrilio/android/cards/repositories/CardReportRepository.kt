/*
 * Gives two suspend calls, one fetching debit card report reasons and one submitting a report.
 * Each runs its CardsApi call on dispatcherProvider.computation through withContext and hands the
 * Result back unchanged. After the call, the caller resumes in its own context.
 */
package com.zalrilio.android.cards.repositories

import com.zalrilio.android.card.data.api.queries.CardsApi
import com.zalrilio.android.card.models.DebitCardReportReason
import com.zalrilio.android.card.models.ReportDebitCardInput
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import kotlinx.coroutines.withContext

class CardReportRepository(
    private val cardsApi: CardsApi,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {
    suspend fun getReportReason(): Result<List<DebitCardReportReason>> {
        return withContext(dispatcherProvider.computation) {
            cardsApi.fetchDebitCardReasons()
        }
    }

    /**
     * The caller builds reportDebitCardInput, and this method forwards it without checking it.
     */
    suspend fun reportDebitCard(reportDebitCardInput: ReportDebitCardInput): Result<NullModel> {
        return withContext(dispatcherProvider.computation) {
            cardsApi.reportDebitCard(reportDebitCardInput)
        }
    }
}
