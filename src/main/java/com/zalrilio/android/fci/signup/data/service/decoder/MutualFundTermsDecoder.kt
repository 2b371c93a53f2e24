/*
 * Pulls the mutualFundsTermsAndConditions field out of a GraphQL data map and turns it into a
 * String by converting it to a Gson JSON tree and reading that back.
 */
package com.zalrilio.android.fci.signup.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class MutualFundTermsDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String =
        DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data["mutualFundsTermsAndConditions"]),
            String::class.java,
        )

    companion object
}
