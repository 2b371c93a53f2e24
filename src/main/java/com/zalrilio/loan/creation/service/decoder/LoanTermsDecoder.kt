/*
 * Pulls the simulateLoanTOS entry from a GraphQL data map as a single string.
 */
package com.zalrilio.loan.creation.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class LoanTermsDecoder: Decoder<String> {
    companion object {
        private const val LOAN_CREDIT_TERMS_KEY = "simulateLoanTOS"
    }

    override fun decode(data: Map<String, Any>): String {
        // asString throws if the entry is absent or is not a JSON primitive.
        return DecoderUtils.secondsGson.toJsonTree(data[LOAN_CREDIT_TERMS_KEY]).asString
    }
}
