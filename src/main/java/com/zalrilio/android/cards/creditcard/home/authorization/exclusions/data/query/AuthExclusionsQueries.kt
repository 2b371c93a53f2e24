/*
 * GraphQL text with a card ID variable: a query that reads a card's authorization exclusion and a
 * mutation that creates one.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.query

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal val query =
    """
    query q(${'$'}cardId: ID!) {
      creditCard {
        authorizationExclusion(cardId: ${'$'}cardId)
      }
    }
    """.trimIndent()

@VisibleForTesting
internal val mutation =
    """
    mutation m(${'$'}cardId: ID!) {
      creditCard {
        createAuthorizationExclusion(cardId: ${'$'}cardId)
      }
    }
    """.trimIndent()
