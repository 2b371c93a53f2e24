/*
 * Turns a CreditCardDelivery DTO into a MyCardsItem.RequestedCard for the my-cards list. The
 * private extension copies the appointment label and description, the holder name and the delivery
 * itself, and the injected use case builds the card design from the DTO's color hex and color
 * code.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.mapper

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.RequestedCardItem

class CreditCardDeliveryToRequestedCardItemMapper(
    private val plasticCreditCardDesignByHexUseCase: GetPlasticCreditCardDesignByHexUseCase,
) {
    private fun CreditCardDelivery.toRequestedCard(): RequestedCardItem = RequestedCardItem(
        statusText = appointment.label,
        label = holderName,
        description = appointment.description,
        design = plasticCreditCardDesignByHexUseCase.createDesign(
            colorHex = cardDesign.colorHex,
            colorCodeType = cardDesign.colorCode,
        ),
        delivery = this,
    )

    /**
     * The item keeps the whole delivery in card.delivery, and the adapter uses that delivery's
     * cardId to match requested cards between list updates.
     */
    operator fun invoke(
        cardDeliveryDTO: CreditCardDelivery,
    ) = MyCardsItem.RequestedCard(
        card = cardDeliveryDTO.toRequestedCard(),
    )
}
