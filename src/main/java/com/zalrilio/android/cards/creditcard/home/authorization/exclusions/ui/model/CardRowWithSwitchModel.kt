/*
 * Holds the text, drawable resource icon and checked state for a card row that has a switch.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model

import androidx.annotation.DrawableRes

data class CardRowWithSwitchModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val icon: Int,
    val isChecked: Boolean,
) {
    companion object
}
