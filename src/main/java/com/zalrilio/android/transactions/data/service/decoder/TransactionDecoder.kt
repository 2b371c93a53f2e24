package com.zalrilio.android.transactions.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.JsonElement

class TransactionDecoder(private val feature: String = "transaction") : Decoder<JsonElement> {
    companion object
    /**
     * Returns the subtree under feature. A missing key gives JsonNull rather than an exception.
     */
    override fun decode(data: Map<*, *>): JsonElement {
        return DecoderUtils.gson.toJsonTree(data[feature])
    }
}
