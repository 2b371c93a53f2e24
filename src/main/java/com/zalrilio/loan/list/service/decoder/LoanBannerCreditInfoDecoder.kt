/*
 * Decodes the credit-info object nested under creditBanners into a LoanCreditInfoModel. It uses
 * the injected Gson to turn the response map into a JSON tree, then binds that tree to
 * LoanCreditInfoDto.
 */
package com.zalrilio.loan.list.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.loan.commons.dto.LoanCreditInfoDto
import com.zalrilio.loan.list.model.LoanCreditInfoCode
import com.zalrilio.loan.list.model.LoanCreditInfoModel
import com.google.gson.Gson

class LoanBannerCreditInfoDecoder(private val gson: Gson) : Decoder<LoanCreditInfoModel> {
    override fun decode(data: Map<String, Any>) =
        gson.toJsonTree(data["creditBanners"]).asJsonObject.get("loanCreditInformation").let {
            gson.fromJson<LoanCreditInfoDto>(it, LoanCreditInfoDto::class.java)
        }.let {
            // Status is matched against LoanCreditInfoCode names without regard to case. A null or
            // unmatched status falls back to ERROR.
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
