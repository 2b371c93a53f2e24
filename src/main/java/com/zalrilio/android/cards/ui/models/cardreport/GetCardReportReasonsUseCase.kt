/*
 * Picks the report reasons to offer for a card. The credit-card branch returns an empty list of
 * debit reasons, wrapped with toSuccess, without calling the repository. The debit-card branch
 * fetches the reasons from the repository.
 */
package com.zalrilio.android.cards.ui.models.cardreport

import com.zalrilio.android.card.models.DebitCardReportReason
import com.zalrilio.android.cards.repositories.CardReportRepository
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.core.data.toSuccess

class GetCardReportReasonsUseCase(
    private val cardReportRepository: CardReportRepository,
) {

    suspend fun getReportReasons(reportCardInfo: ReportCardInfo) = when (reportCardInfo) {
        is ReportCardInfo.ReportCreditCardInfo -> {
            // Credit cards have no report reasons
            (emptyList<DebitCardReportReason>()).toSuccess()
        }
        is ReportCardInfo.ReportDebitCardInfo -> {
            // Only the debit branch reaches the repository.
            cardReportRepository.getReportReason()
        }
    }
}
