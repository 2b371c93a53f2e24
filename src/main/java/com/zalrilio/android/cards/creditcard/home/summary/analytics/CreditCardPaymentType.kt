/*
 * Kinds of manual payment; trackers may report them by enum name.
 */
package com.zalrilio.android.cards.creditcard.home.summary.analytics

enum class CreditCardPaymentType {
    ADVANCEMENT,
    DEBT_PAYMENT
}
