/*
 * Decodes the loans array of a response into a List<Loan> using DecoderUtils.lenientGson.
 */
package com.zalrilio.loan.list.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.loan.Loan
import com.google.gson.reflect.TypeToken

class LoanListDecoder : Decoder<List<Loan>> {
    override fun decode(data: Map<String, Any>): List<Loan> =
        DecoderUtils.lenientGson.toJsonTree(data["loans"]).asJsonArray.let {
            DecoderUtils.lenientGson.fromJson(
                it,
                object : TypeToken<ArrayList<Loan>>() {}.type
            )
        }

    companion object
}
