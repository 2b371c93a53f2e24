/*
 * Reads whether a plastic card extension can be requested from the product-status response.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardCanRequestExtensionDecoder : Decoder<Boolean> {
    /**
     * If any node on the path is missing or null, the call throws instead of returning false.
     */
    override fun decode(data: Map<String, Any>): Boolean =
        DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
            .asJsonObject.get("productStatus").asJsonObject
            .get("canRequestPlasticCardExtension").asBoolean
}
