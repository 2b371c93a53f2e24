/*
 * Holds a main color plus start and end colors, all as Int values.
 */
package com.zalrilio.android.cards.creditcard.core.model

data class CreditCardColorDesign(
    val mainColor: Int,
    val colorFrom: Int,
    val colorTo: Int
)
