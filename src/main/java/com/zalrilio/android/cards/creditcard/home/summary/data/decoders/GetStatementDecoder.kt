/*
 * Builds a CreditCardStatementDto from a response map by taking the credit card entry, turning it
 * into a Gson tree and reading its statement object.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class GetStatementDecoder : Decoder<CreditCardStatementDto> {
    override fun decode(data: Map<String, Any>): CreditCardStatementDto {
        // asJsonObject throws if the credit card entry is missing or is not an object.
        val json =
            DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
                .asJsonObject.get("statement")
        // The tree comes from plainGson but the DTO is read with secondsGson, so date parsing
        // follows secondsGson's setup.
        return DecoderUtils.secondsGson.fromJson(json, CreditCardStatementDto::class.java)
    }

    companion object
}
