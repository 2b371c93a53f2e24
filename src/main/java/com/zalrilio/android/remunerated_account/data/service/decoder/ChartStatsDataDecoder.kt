/*
 * Turns the "yieldAccounts_stats" entry of a response into a list of StatsRangeDto by converting
 * it to a Gson tree and parsing its "buckets" array with secondsGson. If the entry is missing or
 * is not a JSON object, asJsonObject throws.
 */
package com.zalrilio.android.remunerated_account.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.remunerated_account.data.dto.StatsRangeDto
import com.google.gson.reflect.TypeToken

class ChartStatsDataDecoder : Decoder<List<StatsRangeDto>> {
    override fun decode(data: Map<String, Any>): List<StatsRangeDto> {
        val json = DecoderUtils.secondsGson.toJsonTree(data["yieldAccounts_stats"])
        return DecoderUtils.secondsGson.fromJson(
            json.asJsonObject.get("buckets"),
            object : TypeToken<List<StatsRangeDto>>() {}.type)
    }

    companion object
}
