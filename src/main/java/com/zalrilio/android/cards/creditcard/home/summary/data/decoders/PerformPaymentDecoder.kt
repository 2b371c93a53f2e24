/*
 * Extracts the performPayment string from the credit card entry of a response map by passing it
 * through a Gson tree into PerformPaymentsReturnDto.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsReturnDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class PerformPaymentDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        val json =
            DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
        // If the entry is missing, fromJson on a JSON null gives null, and reading performPayment
        // then throws.
        return DecoderUtils.plainGson.fromJson(json, PerformPaymentsReturnDto::class.java).performPayment
    }

}
