/*
 * Turns the createLoan entry of a GraphQL data map into a Loan. It first rebuilds a JSON tree from
 * the untyped map, then binds that tree with lenientGson.
 */
package com.zalrilio.loan.creation.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.loan.Loan

class LoanCreationDecoder: Decoder<Loan> {
    companion object {
        private const val LOAN_CREATION_KEY = "createLoan"
    }

    override fun decode(data: Map<String, Any>): Loan {
        // asJsonObject throws if the entry is missing (JsonNull) or is not an object.
        val loanData = DecoderUtils.lenientGson.toJsonTree(data[LOAN_CREATION_KEY]).asJsonObject
        return DecoderUtils.lenientGson.fromJson(loanData, Loan::class.java)
    }
}
