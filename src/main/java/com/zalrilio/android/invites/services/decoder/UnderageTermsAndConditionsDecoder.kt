/*
 * Takes the underageTermsAndConditions entry of the response data and returns it as a plain
 * string.
 */
package com.zalrilio.android.invites.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.services.types.InvitesUnderAgeResponseTypes

class UnderageTermsAndConditionsDecoder : Decoder<String> {
    fun getResponseType() = InvitesUnderAgeResponseTypes.UNDERAGE_TERMS_AND_CONDITIONS

    /**
     * asString needs a JSON primitive such as a string; a missing, null or object entry throws.
     */
    override fun decode(data: Map<String, Any>): String =
        DecoderUtils.secondsGson.toJsonTree(data[getResponseType().friendlyName]).asString
}
