/*
 * Reads the refundPaymentButton entry of a response map as a Boolean by round-tripping it through
 * DecoderUtils.secondsGson, the same Gson instance the page decoder uses.
 */
package com.zalrilio.android.pymespaymentslink.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class RefundPaymentDecoder : Decoder<Boolean> {

    override fun decode(data: Map<String, Any>): Boolean {
        val element = DecoderUtils
            .secondsGson
            .toJsonTree(data["refundPaymentButton"])
        return DecoderUtils.secondsGson.fromJson(element, Boolean::class.java)
    }

    companion object
}
