/*
 * Defines the query for one statements page: an optional cursor goes in, and the next cursor and
 * each statement's fields come back.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.api

/**
 * The ${"$"} form writes a literal dollar sign, since a bare $ in a Kotlin string starts a
 * template.
 */
val query = """
query q(${"$"}cursor : String) {
  creditCard {
    statements(cursor: ${"$"}cursor) {
      cursor
      results {
        id
        closingDate
        currentBalance
        dueDate
        openingDate
        status
        previousBalance
        description
      }
    }
  }
}""".trimIndent()
