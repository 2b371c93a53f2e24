/*
 * Turns the whole response map into a JSON tree and maps the investments.investorProfile object
 * onto InvestmentUserProfileTypeWording.
 */
package com.zalrilio.android.investments.investortest.data.service.decorer

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileTypeWording

internal class GetInvestorWordingDecoder : Decoder<InvestmentUserProfileTypeWording> {
    companion object {}

    override fun decode(data: Map<String, Any>): InvestmentUserProfileTypeWording =
        DecoderUtils.plainGson.toJsonTree(
            data,
        ).asJsonObject.run {
            // A missing investments key makes the get call fail, while a missing investorProfile
            // makes fromJson return null.
            DecoderUtils.plainGson.fromJson(
                getAsJsonObject("investments").get("investorProfile"),
                InvestmentUserProfileTypeWording::class.java,
            )
        }
}
