/*
 * Two queries for one international transaction selected by a required ID. The short one returns
 * only taxedAmount; the full one adds amount and each tax's amount and description.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory

internal val shortTransactionDetailQuery = """query q (${'$'}transactionId: ID!){
  creditCard {
    internationalTransactionDetail(transactionID: ${'$'}transactionId) {
      taxedAmount
    }
  }
}"""

internal val transactionDetailWithTaxesQuery = """query q (${'$'}transactionId: ID!){
  creditCard {
    internationalTransactionDetail(transactionID: ${'$'}transactionId) {
      taxedAmount
      amount
      taxes {
        amount
        description
      }
    }
  }
}"""
