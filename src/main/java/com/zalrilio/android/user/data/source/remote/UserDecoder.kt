package com.zalrilio.android.user.data.source.remote

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.user.data.dto.UserDto

/**
 * Decodes a GraphQL response into the user's information.
 *
 * The GraphQL result has a structure of `{ "user": { } }`.
 */
class UserDecoder : Decoder<UserDto> {
    override fun decode(data: Map<String, Any>): UserDto {
        // Both the full and profile queries end here, so UserDto must accept a user with or
        // without accounts.
        val jsonObject = DecoderUtils.secondsGson.toJsonTree(data["user"]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(jsonObject, UserDto::class.java)
    }

    companion object
}
