/*
 * Turns an optional card id into the card scope used by the balance query.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard

import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase

class CardIdToTypeOfCardMapper {

    /**
     * A null id selects AllCards, and any non-null id is wrapped unchanged, so "42" gives
     * SpecificCard("42").
     */
    fun mapCardIdToTypeOfCard(cardId: String?): GetAllCardBalancesUseCase.TypeOfCard {
        return if (cardId == null) {
            GetAllCardBalancesUseCase.TypeOfCard.AllCards
        } else {
            GetAllCardBalancesUseCase.TypeOfCard.SpecificCard(cardId)
        }
    }
}
