/*
 * Reads the externalOperatorLoginLink value of a response map as a String; asString throws if the
 * value is missing, an object or an array.
 */
package com.zalrilio.android.companies.operators.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decoder for getting external operator login link
 */
internal class ExternalOperatorLoginLinkDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String {
        return DecoderUtils.secondsGson.toJsonTree(data["externalOperatorLoginLink"]).asString
    }
}
