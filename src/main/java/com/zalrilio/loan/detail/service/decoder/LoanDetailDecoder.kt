/*
 * Turns response data into a Loan by re-serializing the map under "loan" to a JSON tree, then
 * binding that tree to Loan with lenient Gson.
 */
package com.zalrilio.loan.detail.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.loan.Loan

class LoanDetailDecoder : Decoder<Loan> {

    override fun decode(data: Map<String, Any>): Loan {
        // If "loan" is missing or null, the tree is JsonNull and asJsonObject throws, so decoding
        // fails instead of returning null.
        val loan = DecoderUtils.lenientGson.toJsonTree(data["loan"]).asJsonObject
        return DecoderUtils.lenientGson.fromJson(loan, Loan::class.java)
    }

    companion object
}
