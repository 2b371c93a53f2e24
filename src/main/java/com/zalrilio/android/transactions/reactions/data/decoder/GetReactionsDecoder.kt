/*
 * Turns the reactions field of a decoded GraphQL response into a list of ReactionType by
 * converting it back into a JSON tree and reading that with Gson.
 */
package com.zalrilio.android.transactions.reactions.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.reactions.model.ReactionType
import com.google.gson.reflect.TypeToken

class GetReactionsDecoder: Decoder<List<ReactionType>> {
    override fun decode(data: Map<String, Any>): List<ReactionType> {
        // If the reactions entry is missing or is not a list, asJsonArray throws instead of
        // returning an empty list.
        return DecoderUtils.secondsGson.toJsonTree(data["reactions"])
            .asJsonArray.let { jsonArray ->
            DecoderUtils.secondsGson.fromJson<List<ReactionType>>(
                jsonArray,
                object : TypeToken<ArrayList<ReactionType>>() {}.type
            )
        }
    }

    companion object
}
