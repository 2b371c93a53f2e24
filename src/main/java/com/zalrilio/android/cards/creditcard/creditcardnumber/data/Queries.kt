/*
 * GraphQL query for one card's sensitive fields, keyed by an ID variable; ${'$'} puts a literal
 * dollar sign into the string.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.data

val query: String =
    """
        query q(${'$'}cardId: ID!) {
          creditCard {
            cardSensitiveData(cardId: ${'$'}cardId) {
              cvv
              expirationMonth
              holderName
              number
              expirationYear
              expirationMonth
            }
          }
        }
    """.trimIndent()
