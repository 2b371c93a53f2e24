/*
 * Fetches the international taxes for one transaction id from the credit card transactions
 * repository, which dagger.Lazy creates only on first use.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.domain

import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardTransactionsRepository

class GetInternationalTransactionTaxesUseCase(
    private val transactionsRepository: dagger.Lazy<CreditCardTransactionsRepository>,
) {
    suspend fun getTransactionTaxes(transactionId: String) = transactionsRepository.get().getInternationalTransactionTaxes(transactionId)
}
