package com.zalrilio.android.user.data.source.remote.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Map the response from the server to the occupation label.
 */
class OccupationDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String =
        DecoderUtils.plainGson.toJsonTree(data["setOccupation"])
            .asJsonObject["occupationLabel"]
            .asString

    companion object
}
