/*
 * Decodes the credit card part of a response map into the list of per-card limit DTOs.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.data.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardAccountRuntimeAdapter
import com.zalrilio.android.cards.creditcard.home.mycards.data.dto.CardsLimitsListDto
import com.zalrilio.android.cards.creditcard.home.mycards.data.dto.CreditCardCardsLimitsDto
import com.zalrilio.android.core.services.decoder.Decoder

class CreditCardCardsLimitsDecoder : Decoder<List<CreditCardCardsLimitsDto>> {
    override fun decode(data: Map<String, Any>): List<CreditCardCardsLimitsDto> {
        // The map value is turned back into a JSON tree, then read as CardsLimitsListDto with the
        // shared Gson from CreditCardAccountRuntimeAdapter, and only its cardsLimits list is
        // returned.
        val gson = CreditCardAccountRuntimeAdapter.gson
        return gson.fromJson(
            gson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]),
            CardsLimitsListDto::class.java
        ).cardsLimits
    }
}
