/*
 * Reads the uploadRequestedDocument entry, named after the mutation's result field, and converts
 * it to a String by round-tripping it through a Gson JSON tree.
 */
package com.zalrilio.android.documentation.common.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class UploadUserDocumentDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String {
        val jsonTree = DecoderUtils.secondsGson.toJsonTree(data["uploadRequestedDocument"])
        return DecoderUtils.secondsGson.fromJson(jsonTree, String::class.java)
    }

    companion object
}
