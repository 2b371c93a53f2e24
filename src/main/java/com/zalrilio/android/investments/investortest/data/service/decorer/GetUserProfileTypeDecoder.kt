/*
 * Decodes the answer mutation's result by parsing the value at investments.answerInvestorQuiz as
 * an InvestmentUserProfileType.
 */
package com.zalrilio.android.investments.investortest.data.service.decorer

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileType

internal class GetUserProfileTypeDecoder : Decoder<InvestmentUserProfileType> {
    companion object {}

    override fun decode(data: Map<String, Any>): InvestmentUserProfileType {
        // The whole map is converted, so the lookup path starts from the top-level investments
        // key.
        val dataObject = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        return DecoderUtils.plainGson.fromJson(
            dataObject.getAsJsonObject("investments").get("answerInvestorQuiz"),
            InvestmentUserProfileType::class.java
        )
    }
}
