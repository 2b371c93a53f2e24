/*
 * Fetches the current statement balances and returns whatever result type the balances repository
 * gives.
 */
package com.zalrilio.android.cards.creditcard.core.domain

import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository

class GetAccountBalancesUseCase(
    private val creditCardBalancesRepository: CreditCardBalancesRepository
) {
    suspend fun getAccountBalances() = creditCardBalancesRepository.getCurrentStatementBalances()
}
