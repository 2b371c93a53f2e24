/*
 * Forwards a possibly null statement id to StatementApi.getStatement and suspends until it
 * returns.
 */
package com.zalrilio.android.cards.creditcard.home.summary.repositories

import com.zalrilio.android.cards.creditcard.home.summary.data.StatementApi

class CreditCardStatementRepository(private val statementApi: StatementApi) {

    suspend fun fetchStatement(statementId: String?) = statementApi.getStatement(statementId)
}
