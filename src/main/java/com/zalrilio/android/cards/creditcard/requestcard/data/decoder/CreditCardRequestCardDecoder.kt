/*
 * Decodes the response of the card-request mutation into RequestCardResponseDto.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard.RequestCardResponseDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardRequestCardDecoder : Decoder<RequestCardResponseDto> {
    /**
     * The whole creditCard object is deserialized without unwrapping the nested requestCard node,
     * so reaching cardID depends on the fields of RequestCardResponseDto.
     */
    override fun decode(data: Map<String, Any>): RequestCardResponseDto =
        DecoderUtils.secondsGson.fromJson(
            DecoderUtils.secondsGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]),
            RequestCardResponseDto::class.java
        )
}
