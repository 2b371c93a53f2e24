/*
 * Forwards a possibly null account id to the page provider and returns whatever it produces, with
 * no logic of its own.
 */
package com.zalrilio.android.remunerated_account.history.domain.usecase

import com.zalrilio.android.remunerated_account.data.service.paggin.TransactionsPageProvider

class GetRemuneratedTransactionsUseCase(
    private val transactionsPageProvider: TransactionsPageProvider,
) {
    suspend fun getTransactions(remuneratedAccountId: String?) =
        transactionsPageProvider.getTransactions(remuneratedAccountId)
}
