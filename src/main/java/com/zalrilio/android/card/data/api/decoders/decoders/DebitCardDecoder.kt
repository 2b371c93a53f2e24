/*
 * Decodes a DebitCard from the entry that a subclass picks by responseKey, turning that entry into
 * a JSON tree and reading it with DecoderUtils.secondsGson.
 */
package com.zalrilio.android.card.data.api.decoders.decoders

import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

abstract class DebitCardDecoder : Decoder<DebitCard> {
    abstract val responseKey: String

    override fun decode(data: Map<String, Any>): DebitCard {
        val gson = DecoderUtils.secondsGson
        // If the key is missing, toJsonTree yields a JSON null. asJsonObject then throws
        // IllegalStateException, and it does the same for any entry that is not an object.
        val element = gson.toJsonTree(data[responseKey])
        return gson.fromJson(element.asJsonObject, DebitCard::class.java)
    }
}
