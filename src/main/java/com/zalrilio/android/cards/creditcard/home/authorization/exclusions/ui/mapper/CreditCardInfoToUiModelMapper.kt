/*
 * Turns a MinimumCreditCardInfo into a CreditCardUiModel. It copies the type and last four digits,
 * replaces a null holder name with an empty string, and builds the plastic design from the card's
 * color hex through the injected design use case.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.mapper

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardUiModel
import javax.inject.Inject

class CreditCardInfoToUiModelMapper
    @Inject constructor(
        private val cardDesignByColorUseCase: GetPlasticCreditCardDesignByHexUseCase,
    ) {
        fun toUiModel(creditCard: MinimumCreditCardInfo): CreditCardUiModel {
            // The arguments are positional, so they must follow CreditCardUiModel's order: type,
            // last4, holderName, then the design.
            return CreditCardUiModel(
                creditCard.type,
                creditCard.last4,
                creditCard.holderName.orEmpty(),
                // Virtual cards always get the virtual design, whatever their color code type
                if (creditCard.isVirtual) {
                    cardDesignByColorUseCase.createDesign(
                        colorHex = creditCard.cardDesign.colorHex,
                        colorCodeType = CreditCardDesignColorCodeType.VIRTUAL,
                    )
                } else {
                    // Both branches pass the same color hex; only the color code type differs, and
                    // here it is the card's own.
                    cardDesignByColorUseCase.createDesign(
                        colorHex = creditCard.cardDesign.colorHex,
                        colorCodeType = creditCard.cardDesign.colorCode,
                    )
                },
            )
        }
    }
