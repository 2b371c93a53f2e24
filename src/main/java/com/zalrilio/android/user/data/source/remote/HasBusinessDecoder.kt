package com.zalrilio.android.user.data.source.remote

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.user.data.dto.UserHasBusinessDto

/**
 * Decodes a GraphQL response into the user's "has business" flag.
 * The GraphQL result has a structure of `{ "user": { "hasBusiness": boolean } }`,
 * which is deserialized through [UserHasBusinessDto].
 */
class HasBusinessDecoder : Decoder<Boolean> {
    override fun decode(data: Map<String, Any>): Boolean {
        // A missing or null "user" makes asJsonObject throw; there is no fallback to false.
        val jsonObject = DecoderUtils.secondsGson.toJsonTree(data["user"]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(jsonObject, UserHasBusinessDto::class.java).hasBusiness
    }

    companion object
}
