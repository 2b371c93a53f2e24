package com.zalrilio.android.user.data.source.remote.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Map the response from the server to a simple string.
 */
class ChangeEmailDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        // Returns the emailAddress echoed by the mutation; a null payload or a missing field
        // throws.
        return DecoderUtils.plainGson.toJsonTree(data["setEmailAddress"])
            .asJsonObject["emailAddress"]
            .asString
    }

    companion object
}
