/*
 * Builds the paged transaction-list query. Every variable is declared nullable and forwarded to
 * transactions, which returns the next cursor plus rows built from commonRowFields and the shared
 * fragments.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory

import com.zalrilio.android.transactions.data.service.query.TransactionListQueryFactory

class CreditCardTransactionsQueryFactory(private val transactionListQueryFactory: TransactionListQueryFactory) {
    /**
     * Called fresh each time because the fragments come from transactionListQueryFactory at build
     * time.
     */
    fun buildQuery(): String {
        return """
        query q(${'$'}cursor: String, ${'$'}cardIDs: [ID], ${'$'}statementId: String, ${'$'}excludePayments: Boolean, ${'$'}excludeTaxes: Boolean) {
          creditCard {
            transactions(cursor: ${'$'}cursor, cardIDs: ${'$'}cardIDs, statementId: ${'$'}statementId, excludePayments:${'$'}excludePayments,excludeTaxes:${'$'}excludeTaxes) {
              cursor
              results {
                $commonRowFields
                ${transactionListQueryFactory.buildFragments(true)}
              }
            }
          }
        }
    """.trimIndent()
    }
}
