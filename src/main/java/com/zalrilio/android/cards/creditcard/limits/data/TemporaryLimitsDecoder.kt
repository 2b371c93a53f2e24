/*
 * Converts the raw response map into a TemporaryLimitsDto. It takes the entry under the credit
 * card key, turns it back into a JSON tree with the shared credit card Gson, and reads it as a
 * wrapper whose single field it returns.
 */
package com.zalrilio.android.cards.creditcard.limits.data

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardAccountRuntimeAdapter
import com.zalrilio.android.cards.creditcard.limits.data.dto.TemporaryLimitsDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.google.gson.annotations.SerializedName

class TemporaryLimitsDecoder : Decoder<TemporaryLimitsDto> {
    override fun decode(data: Map<String, Any>) : TemporaryLimitsDto =
        CreditCardAccountRuntimeAdapter.gson.let {
            // Going through toJsonTree lets the untyped map be read again by that Gson instance's
            // registered adapters.
            it.fromJson(it.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]), TemporaryLimitsOfferDto::class.java)
                .temporaryLimitsOffer
        }

    /**
     * Mirrors the temporaryLimitsOffer field of the query so Gson can map it by name.
     */
    class TemporaryLimitsOfferDto(
        @SerializedName("temporaryLimitsOffer") val temporaryLimitsOffer: TemporaryLimitsDto
    )
}
