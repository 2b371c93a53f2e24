/*
 * Payment choices: pay the full amount or only the minimum.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

enum class PaymentOption {
    FULL,
    MINIMUM
}
