/*
 * Turns a CardDesigns item into a CreditCardColor by copying five of its fields, with no lookup or
 * validation.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.data.mapper

import com.zalrilio.android.cards.creditcard.core.model.plans.CardDesigns
import com.zalrilio.android.cards.creditcard.selectcardcolor.model.CreditCardColor

class CreditCardColorMapper {
    fun map(cardDesignDTO: CardDesigns) : CreditCardColor {
        // Arguments are positional, so their order must match the CreditCardColor constructor.
        return CreditCardColor(cardDesignDTO.id, cardDesignDTO.colorHex, cardDesignDTO.imageId, cardDesignDTO.name, cardDesignDTO.cost)
    }

}
