/*
 * Decodes the accumulatedChances entry of the response data into its count. It converts the map
 * entry to a Gson JSON tree and reads that tree as AccumulatedChancesDTO.
 */
package com.zalrilio.android.home.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.home.data.dto.promotion.AccumulatedChancesDTO

class CampaignAccumulatedChancesDecoder : Decoder<Int> {
    override fun decode(data: Map<String, Any>): Int {
        return DecoderUtils.plainGson.toJsonTree(data["accumulatedChances"]).asJsonObject
            .let {
                DecoderUtils.plainGson.fromJson(it, AccumulatedChancesDTO::class.java)
                    .count
            }
    }

    companion object
}
