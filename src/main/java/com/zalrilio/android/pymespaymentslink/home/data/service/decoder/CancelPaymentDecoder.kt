/*
 * Turns the value under the cancelPaymentButton key of a response map into a Boolean by building a
 * Gson tree with DecoderUtils.plainGson and reading it back.
 */
package com.zalrilio.android.pymespaymentslink.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CancelPaymentDecoder : Decoder<Boolean> {

    override fun decode(data: Map<String, Any>): Boolean {
        val element = DecoderUtils
            .plainGson
            .toJsonTree(data["cancelPaymentButton"])
        return DecoderUtils.plainGson.fromJson(element, Boolean::class.java)
    }

    companion object
}
