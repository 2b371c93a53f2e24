/*
 * Design color codes, which CreditCardDesignDto parcels by name and restores with valueOf.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

enum class CreditCardDesignColorCodeType {
    WHITE, PINK, VIOLET, GREEN, VIRTUAL
}
