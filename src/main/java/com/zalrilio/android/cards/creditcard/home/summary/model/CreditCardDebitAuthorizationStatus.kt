/*
 * Enumerates the states of a debit authorization; the lowercase names are what name() and valueOf
 * use.
 */
package com.zalrilio.android.cards.creditcard.home.summary.model

enum class CreditCardDebitAuthorizationStatus {
  pending,
  confirmed,
  declined,
  cancelled,
  dropped
}
