/*
 * Turns the confirm response's creditLoan object into LoanConfirmAmountDto and returns its amount.
 */
package com.zalrilio.loan.confirm.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.confirm.dto.LoanConfirmAmountDto

class LoanPendingConfirmDecoder : Decoder<Long> {
    /**
     * asJsonObject throws if creditLoan is missing or not an object.
     */
    override fun decode(data: Map<String, Any>): Long = DecoderUtils.lenientGson.run {
        fromJson(
            toJsonTree(data["creditLoan"]).asJsonObject,
            LoanConfirmAmountDto::class.java
        ).amount
    }

    companion object
}
