/*
 * Forwards a statement lookup to the credit card statement repository, passing the possibly null
 * statement id through unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain

import com.zalrilio.android.cards.creditcard.home.summary.repositories.CreditCardStatementRepository

class GetStatementUseCase(
    private val creditCardStatementRepository: CreditCardStatementRepository
) {

    suspend fun getStatement(statementId: String?) = creditCardStatementRepository.fetchStatement(statementId)
}
