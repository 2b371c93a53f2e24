/*
 * Holds the three values one extra-card row shows: an icon resource, a title and a button label.
 */
package com.zalrilio.android.cards.creditcard.requestcard.ui.model

data class ExtraCardModel(
    val icon: Int,
    val title: String,
    val buttonTitle: String
)
