/*
 * Distinguishes money sent early as an advancement from money sent as a payment.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel

enum class TypeOfMoneyAdvancementContext {
    ADVANCEMENT,
    PAYMENT
}
