/*
 * Holds the GraphQL query for the credit card's pending scheduled payment fields.
 */
package com.zalrilio.android.cards.creditcard.paysummary.data

private const val QUERY = """query q {
  creditCard {
    pendingScheduledPayment {
      id
      paymentType
      scheduledDate
      status
    }
  }
}"""
val getQuery: String get() = QUERY
