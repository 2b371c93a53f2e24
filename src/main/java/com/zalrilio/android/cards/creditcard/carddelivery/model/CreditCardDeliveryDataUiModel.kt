/*
 * Delivery choices: the home address, an optional other address, and the new-address button.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.model

data class CreditCardDeliveryDataUiModel(
    val home: DeliveryAdressOptionModel,
    val other: DeliveryAdressOptionModel?,
    val newButton: DeliveryAdressOptionModel,
)
