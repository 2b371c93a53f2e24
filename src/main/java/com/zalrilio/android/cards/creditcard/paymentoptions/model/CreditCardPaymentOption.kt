/*
 * Two payment choices, full or minimum, that a payment item refers to.
 */
package com.zalrilio.android.cards.creditcard.paymentoptions.model

enum class CreditCardPaymentOption {
    FULL,
    MINIMUM,
}
