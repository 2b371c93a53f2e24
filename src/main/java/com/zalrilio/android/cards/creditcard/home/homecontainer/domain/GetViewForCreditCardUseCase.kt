/*
 * Turns the user's card list into the home model that decides which screen shows, or null when the
 * list is empty.
 */
package com.zalrilio.android.cards.creditcard.home.homecontainer.domain

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel

class GetViewForCreditCardUseCase {
    fun toHomeModel(minimumCreditCardInfoList: List<MinimumCreditCardInfo>): CreditCardHomeModel? {
        // Example: one REPORTED card gives ReportedCard, while two cards, even if both are
        // reported, give MultipleCards.
        return minimumCreditCardInfoList.firstOrNull()?.let { myCard ->
            if (minimumCreditCardInfoList.size == 1 && myCard.status == MinimumCreditCardInfo.CreditCardStatus.REPORTED) CreditCardHomeModel.ReportedCard(
                myCard.cardId
            ) else CreditCardHomeModel.MultipleCards(minimumCreditCardInfoList)
        }
    }
}
