/*
 * Checks whether the user's ARS-currency account has transactions by resolving that account first
 * and then passing its id to the repository.
 */
package com.zalrilio.android.home.transactions.domain.usecase

import com.zalrilio.android.home.transactions.domain.interfaces.HomeLastTransactionRepository
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase

class HasTransactionsUseCase(
    private val repo: HomeLastTransactionRepository,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase
) {

    suspend operator fun invoke(): Boolean {
        // If the account lookup returns no data, the answer is false and the repository is never
        // called.
        val user =
            getAccountByCurrencyUseCase(currencyCode = TransactionCurrency.ARS.code).data
                ?: return false
        return repo.hasTransactions(user.id)
    }
}
