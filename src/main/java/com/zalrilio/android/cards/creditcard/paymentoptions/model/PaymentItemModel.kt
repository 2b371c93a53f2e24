/*
 * isChecked is a var in the constructor, so changing it also changes equals and hashCode.
 */
package com.zalrilio.android.cards.creditcard.paymentoptions.model

data class PaymentItemModel(
    val title: String,
    val description: String,
    val icon: Int,
    var isChecked: Boolean = false,
    val cardPaymentOption: CreditCardPaymentOption
)
