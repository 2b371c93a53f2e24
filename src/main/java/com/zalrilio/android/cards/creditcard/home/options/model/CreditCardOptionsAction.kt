/*
 * Lists the actions an options row can trigger; each CreditCardOptionsRow carries one.
 */
package com.zalrilio.android.cards.creditcard.home.options.model

enum class CreditCardOptionsAction {
  REPORT_CARD,
  LEGALS,
  PRICING_ANNEX,
  HISTORIC_STATEMENTS,
  PAUSE,
  INTEREST_RATES,
  BENEFITS_VIRTUAL_CARD,
  AUTHORIZATION_EXCLUSIONS,
  ADD_CARDS
}
