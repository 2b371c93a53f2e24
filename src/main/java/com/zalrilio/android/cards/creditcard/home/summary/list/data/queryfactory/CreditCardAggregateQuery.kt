/*
 * Fetches one aggregated amount for a required transactionType, optionally scoped to statementId;
 * ${'$'} yields a literal dollar sign.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory

internal val aggregateQuery = """query q(${'$'}transactionType:  TransactionTypeEnum!, ${'$'}statementId: ID){
  creditCard {
    aggregate(transactionType: ${'$'}transactionType, statementId: ${'$'}statementId) {
      amount
    }
  }
}"""
