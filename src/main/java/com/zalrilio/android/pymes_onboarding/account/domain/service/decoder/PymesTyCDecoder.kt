/*
 * Pulls the posTerminalTermsAndConditions entry out of a GraphQL data map as a String.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class PymesTyCDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String = DecoderUtils.secondsGson.let {
        // Going through a JSON tree lets Gson convert the raw map value into a String.
        val tycTree = it.toJsonTree(data["posTerminalTermsAndConditions"])
        it.fromJson(tycTree, String::class.java)
    }
}
