/*
 * Turns the response map into a FundDetail by taking its mutualFund entry, converting it to a Gson
 * tree and binding that tree to the DTO.
 */
package com.zalrilio.android.fci.funddetail.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail

class MutualFundDecoder: Decoder<FundDetail> {
    override fun decode(data: Map<String, Any>): FundDetail {
        // If mutualFund is absent or not an object, asJsonObject throws instead of returning a
        // partial FundDetail.
        val fundJson = DecoderUtils.plainGson.toJsonTree(data["mutualFund"]).asJsonObject
        return DecoderUtils.plainGson.fromJson(fundJson, FundDetail::class.java)
    }

    companion object
}
