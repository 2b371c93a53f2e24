/*
 * Pulls the onboard status out of the init-product response data by turning the credit card entry
 * back into JSON and mapping it onto CreditCardInitProductResponse.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.finalsettings.domain.CreditCardOnboardStatus
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardInitProductDecoder: Decoder<CreditCardOnboardStatus> {
    override fun decode(data: Map<String, Any>): CreditCardOnboardStatus {
        // If the entry is absent it becomes JsonNull, and asJsonObject then throws.
        val element = DecoderUtils.secondsGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
        return DecoderUtils.secondsGson.fromJson(element.asJsonObject, CreditCardInitProductResponse::class.java)
            .initProduct.status
    }
}
