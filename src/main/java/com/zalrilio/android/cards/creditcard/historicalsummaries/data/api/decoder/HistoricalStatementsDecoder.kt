/*
 * Turns the untyped response map into a HistoricalStatementsDto by taking the credit card entry
 * and rebinding it with Gson.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.data.api.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.dto.HistoricalStatementsDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class HistoricalStatementsDecoder : Decoder<HistoricalStatementsDto> {

    override fun decode(data: Map<String, Any>): HistoricalStatementsDto {
        // The map is turned into a JSON tree so Gson can bind it to typed classes; asJsonObject
        // throws if that entry is missing or is not an object.
        val json = DecoderUtils.secondsGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(json, HistoricalStatementsDto::class.java)
    }
}
