/*
 * Extracts the preRegisterV2 entry of a response map as a single string.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class PreRegisterV2Decoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        // asString returns a primitive's text, so a number or boolean comes back in string form; a
        // missing key, object or null value throws.
        return DecoderUtils.plainGson.toJsonTree(data["preRegisterV2"]).asString
    }

    companion object
}
