/*
 * Requests only the transaction count, optionally scoped to statementId, without paging.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory

val totalTransactionsQuery = """
query q(${'$'}statementId:String) {
  creditCard {
    transactions(statementId:${'$'}statementId) {      
      totalTransactions
    }
  }
}
"""
