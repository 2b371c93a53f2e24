/*
 * Gives the current month's credit card transaction count by forwarding one repository call.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase

import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsRepository
import com.zalrilio.android.core.data.Result

class GetCurrentMonthNumberOfTransactionsUseCase(
    private val creditCardTransactionsRepository: CreditCardTransactionsRepository,
) {
    /**
     * A null statement id is passed to the repository, and its success or error comes back
     * unchanged.
     */
    suspend fun getCurrentMonthNumberOfTransactions(): Result<Long> = creditCardTransactionsRepository.getNumberOfTransactions(statementId = null)
}
