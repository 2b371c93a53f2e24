package com.zalrilio.android.cards.creditcard.home.summary.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.CardDescriptionModel
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil

/**
 * Obtiene el modelo de descripción de la tarjeta
 */
class GetCardDescriptionModelUseCase(
    private val getPluralUtil: GetPluralUtil,
    private val getStringUtil: GetStringUtil
) {

    /**
     * Obtiene el modelo de descripcion de la tarjeta dado su identificador y una lista de todas las
     * tarjetas
     * @param cardId identificador de la tarjeta
     * @param cardList tarjetas
     */
    fun buildCardDescription(
        cardId: String?,
        cardList: List<MinimumCreditCardInfo>,
    ): CardDescriptionModel {
        // A null cardId and an id missing from the list both leave card null and fall back to the
        // plural summary.
        val card = cardId?.let { id -> cardList.firstOrNull { it.cardId == id } }
        val description = if (card == null) {
            // An empty list still counts as 1 so the plural has a quantity; 0 cards gives 1, 3
            // cards gives 3.
            val size = if (cardList.isEmpty()) 1 else cardList.size
            getPluralUtil.getPluralString(R.plurals.k, size, size.toString())
        } else {
            getStringUtil.getStringWithOptionalParam(R.string.p7, card.holderName)
        }
        // The card description is visible only when a matching card was found.
        return CardDescriptionModel(
            showVisaIcon = card != null,
            text = description,
        )
    }
}
