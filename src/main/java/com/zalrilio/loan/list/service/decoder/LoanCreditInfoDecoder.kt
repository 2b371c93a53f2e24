/*
 * Decodes the top-level loanCreditInformation object into a LoanCreditInfoModel through
 * DecoderUtils.secondsGson, mapping status the same way as the banner decoder.
 */
package com.zalrilio.loan.list.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.commons.dto.LoanCreditInfoDto
import com.zalrilio.loan.list.model.LoanCreditInfoCode
import com.zalrilio.loan.list.model.LoanCreditInfoModel

class LoanCreditInfoDecoder : Decoder<LoanCreditInfoModel> {
    override fun decode(data: Map<String, Any>) =
        DecoderUtils.secondsGson.toJsonTree(data["loanCreditInformation"]).asJsonObject.let {
            DecoderUtils.secondsGson.fromJson(it, LoanCreditInfoDto::class.java)
        }.let {
            LoanCreditInfoModel(
                available = it.available,
                limit = it.limit,
                status = LoanCreditInfoCode.values().find { code ->
                    code.name.equals(it.status, true)
                } ?: LoanCreditInfoCode.ERROR
            )
        }

    companion object
}
