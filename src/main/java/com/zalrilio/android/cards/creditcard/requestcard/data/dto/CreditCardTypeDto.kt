/*
 * Card kinds sent as cardType in both card parameter bodies.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto

enum class CreditCardTypeDto {
    PLASTIC, VIRTUAL, PLASTIC_EXTENSION
}
