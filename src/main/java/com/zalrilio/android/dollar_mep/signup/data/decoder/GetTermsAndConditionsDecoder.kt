/*
 * Decodes a raw response map into TermsAndConditions: Gson turns the map into a JSON tree, and
 * only the mepUSD.termsAndConditions node is mapped, so sibling keys are ignored.
 */
package com.zalrilio.android.dollar_mep.signup.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.signup.data.dto.TermsAndConditions

class GetTermsAndConditionsDecoder : Decoder<TermsAndConditions> {

    override fun decode(data: Map<String, Any>): TermsAndConditions {
        return DecoderUtils.plainGson.toJsonTree(data).asJsonObject
            .let {
                DecoderUtils.plainGson.fromJson(
                    it.getAsJsonObject("mepUSD").get("termsAndConditions"),
                    TermsAndConditions::class.java
                )
            }
    }

    companion object
}
