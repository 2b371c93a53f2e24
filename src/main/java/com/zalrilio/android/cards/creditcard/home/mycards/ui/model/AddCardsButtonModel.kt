/*
 * Holds whether the add-cards button is shown, and its title as an Int.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

data class AddCardsButtonModel(val title: Int, val shouldShow: Boolean)
