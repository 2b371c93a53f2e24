package com.zalrilio.android.user.data.source.remote.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Map the response from the server to a simple string.
 */
class AvatarDecoder : Decoder<String> {

    /**
     * setUserAvatar must come back as a scalar; a null or object value makes asString throw.
     */
    override fun decode(data: Map<String, Any>): String =
        DecoderUtils.plainGson.toJsonTree(data["setUserAvatar"]).asString

    companion object
}
