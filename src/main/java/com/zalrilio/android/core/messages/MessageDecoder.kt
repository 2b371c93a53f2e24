/*
 * Pulls one string out of a response map: the entry under the messages name, turned into a Gson
 * JSON object, read at msgKey.
 */
package com.zalrilio.android.core.messages

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class MessageDecoder(private val msgKey: String) : Decoder<String> {

    override fun decode(data: Map<String, Any>): String {
        return DecoderUtils.plainGson
                .toJsonTree(data[ResponseTypes.MESSAGES.friendlyName])
                .asJsonObject[msgKey].asString
    }
}
