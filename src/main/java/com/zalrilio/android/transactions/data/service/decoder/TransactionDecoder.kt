/*
 * Turns the response entry under the feature key into a Gson JsonElement tree; a missing key gives
 * null, which toJsonTree returns as JsonNull.
 */
package com.zalrilio.android.transactions.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.JsonElement

class TransactionDecoder(private val feature: String = "transaction") : Decoder<JsonElement> {
    override fun decode(data: Map<String, Any>): JsonElement {
        return DecoderUtils.plainGson.toJsonTree(data[feature])
    }

    companion object
}
