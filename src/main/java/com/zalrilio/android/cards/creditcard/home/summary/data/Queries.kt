/*
 * GraphQL query that fetches one credit card statement by id, selecting the fields
 * CreditCardStatementDto maps.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data

/**
 * Each ${'$'} puts a literal dollar sign in the raw string, so GraphQL variables like $statementId
 * survive.
 */
internal val query = """
    query q(${'$'}statementId: ID!) {
      creditCard {
        statement(statementId: ${'$'}statementId) {
          closingDate
          credits
          currentBalance
          debits
          dueDate
          id
          openingDate
          postedDate
          previousBalance
          status
          description
        }
      }
    }
""".trimIndent()
