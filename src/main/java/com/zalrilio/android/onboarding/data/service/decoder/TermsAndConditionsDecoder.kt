/*
 * Reads the "termsAndConditions" entry of a response map as a plain string.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class TermsAndConditionsDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String =
        DecoderUtils.secondsGson.toJsonTree(data["termsAndConditions"]).asString

    companion object
}
