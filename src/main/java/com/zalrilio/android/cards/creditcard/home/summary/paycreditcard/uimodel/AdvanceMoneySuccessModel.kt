/*
 * Records whether a completed money transfer was an advancement or a payment.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel

data class AdvanceMoneySuccessModel(
    val typeOfMoneyAdvancementContext: TypeOfMoneyAdvancementContext
)
