/*
 * Wraps a card list as a ShowCardUiModel whose creditCardHomeModel is MultipleCards over the same
 * list. Every other parent field stays null.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel

data class CreditCardMultipleCardsView(
    val cards: List<MinimumCreditCardInfo>,
) : ShowCardUiModel(
    creditCardHomeModel = CreditCardHomeModel.MultipleCards(cards)
)
