/*
 * Returns the response map's currencyExchangeAffidavit value as a string through
 * DecoderUtils.secondsGson; the value must be a JSON primitive, because asString throws for
 * anything else.
 */
package com.zalrilio.android.exchange.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CurrencyExchangeAffidavitDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        return DecoderUtils.secondsGson.toJsonTree(data["currencyExchangeAffidavit"]).asString
    }

    companion object
}
