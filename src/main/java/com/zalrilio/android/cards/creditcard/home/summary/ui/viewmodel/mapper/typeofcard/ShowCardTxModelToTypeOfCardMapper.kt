/*
 * Converts the screen's card selection model into the card scope used by the balance query,
 * keeping only the card id when a single card is selected.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.typeofcard

import com.zalrilio.android.cards.creditcard.home.summary.domain.getallbalances.GetAllCardBalancesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel

class ShowCardTxModelToTypeOfCardMapper {

    fun mapToTypeOfCard(showCardTxModel: ShowCardTxModel): GetAllCardBalancesUseCase.TypeOfCard {
        // The when covers the sealed ShowCardTxModel with no else branch, so adding a subclass
        // stops this from compiling until the new case is mapped.
        return when (showCardTxModel) {
            is ShowCardTxModel.ShowAllCardsTx -> GetAllCardBalancesUseCase.TypeOfCard.AllCards

            is ShowCardTxModel.ShowSpecificCard ->
                GetAllCardBalancesUseCase.TypeOfCard.SpecificCard(
                    showCardTxModel.creditCardInfo.cardId,
                )
        }
    }
}
