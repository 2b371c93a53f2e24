/*
 * Supplies a fixed set of default credit card designs, each produced by
 * GetPlasticCreditCardDesignByHexUseCase from a hex colour string and a colour code type.
 */
package com.zalrilio.android.cards.ui.models

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.MultipleCreditCardsModel

class GetMultipleCreditCardsDefaultPainter(
    private val getPlasticCreditCardDesignByHexUseCase: GetPlasticCreditCardDesignByHexUseCase,
) {
    /**
     * Builds a new list on every call with exactly three entries in fixed order, GREEN, VIRTUAL,
     * then VIOLET, all marked ACTIVE; the use case is called once per entry, so each invocation
     * makes three createDesign calls.
     */
    fun getDefaultCards(): List<MultipleCreditCardsModel> = buildList {
        add(
            MultipleCreditCardsModel(
                plasticDesign = getPlasticCreditCardDesignByHexUseCase.createDesign(
                    "#3F7D4D",
                    CreditCardDesignColorCodeType.GREEN,
                ),
                status = MinimumCreditCardInfo.CreditCardStatus.ACTIVE,
            ),
        )
        // The VIRTUAL entry always sits at index 1, between the two coloured designs.
        add(
            MultipleCreditCardsModel(
                plasticDesign = getPlasticCreditCardDesignByHexUseCase.createDesign(
                    "#ffffff",
                    CreditCardDesignColorCodeType.VIRTUAL,
                ),
                status = MinimumCreditCardInfo.CreditCardStatus.ACTIVE,
            ),
        )
        add(
            MultipleCreditCardsModel(
                plasticDesign = getPlasticCreditCardDesignByHexUseCase.createDesign(
                    "#5D4AD2",
                    CreditCardDesignColorCodeType.VIOLET,
                ),
                status = MinimumCreditCardInfo.CreditCardStatus.ACTIVE,
            ),
        )
    }
}
