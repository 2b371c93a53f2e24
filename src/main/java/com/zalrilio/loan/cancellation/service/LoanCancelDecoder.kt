/*
 * Turns the untyped response data map into a Loan by reading its cancelLoan entry with lenient
 * Gson.
 */
package com.zalrilio.loan.cancellation.service

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.loan.Loan

class LoanCancelDecoder : Decoder<Loan> {
    override fun decode(data: Map<String, Any>): Loan {
        // The entry is an untyped value, so it goes through a JsonTree first; if it is missing or
        // not an object, asJsonObject throws IllegalStateException.
        val loanPayload = DecoderUtils.lenientGson.toJsonTree(
            data["cancelLoan"]
        ).asJsonObject

        return DecoderUtils.lenientGson.fromJson(
            loanPayload,
            Loan::class.java
        )
    }

    companion object
}
