/*
 * Decodes the "transactionsAggregation" entry of a response map into StatsInCurrentMonthDto by
 * round-tripping it through a Gson JSON tree; a missing or non-object entry makes asJsonObject
 * throw instead of giving an empty result.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.mybusiness.data.dto.StatsInCurrentMonthDto

class TransactionAggregationDecoder : Decoder<StatsInCurrentMonthDto> {
    override fun decode(data: Map<String, Any>): StatsInCurrentMonthDto {
        val rawProfile = data["transactionsAggregation"]
        val jsonObject = DecoderUtils.plainGson
            .toJsonTree(rawProfile)
            .asJsonObject
        return DecoderUtils.plainGson.fromJson(jsonObject, StatsInCurrentMonthDto::class.java)
    }

    companion object
}
