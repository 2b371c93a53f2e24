package com.zalrilio.android.user.data.source.remote.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Map the response from the server to a simple string.
 */
class ChangePhoneNumberDecoder :
    Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        // Returns the phoneNumber echoed by the mutation; a null payload or a missing field
        // throws.
        return DecoderUtils.plainGson.toJsonTree(data["setPhoneNumber"])
            .asJsonObject["phoneNumber"]
            .asString
    }

    companion object
}
