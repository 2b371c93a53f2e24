/*
 * Looks up the balances of one card and reduces a successful result to its total debits, passing
 * any error through.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase

import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetCurrentStatementBalanceForCardIdUseCase(
    private val creditCardBalancesRepository: CreditCardBalancesRepository,
) {
    /**
     * Only totalDebits is kept, and every other field of the card's balances is dropped.
     */
    suspend fun getCurrentStatementBalanceForCardId(cardId: String): Result<Long> = when (
        val balanceForCardId =
            creditCardBalancesRepository.getBalancesForCard(cardId)
    ) {
        is Result.Success -> balanceForCardId.data.totalDebits.toSuccess()
        is Result.Error -> balanceForCardId
    }
}
