/*
 * Decodes the deal query result by rebuilding the entry under GET_DEAL's name as a JSON tree, then
 * parsing it into DealResponse with a second Gson.
 */
package com.zalrilio.android.deals.data.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.deals.data.api.queries.DealsResponseTypes
import com.zalrilio.android.deals.data.models.DealResponse

class DealDecoder : Decoder<DealResponse> {
    override fun decode(data: Map<String, Any>): DealResponse {
        // asJsonObject throws if that entry is missing or is not an object.
        val rawData = DecoderUtils.plainGson
            .toJsonTree(data[DealsResponseTypes.GET_DEAL.friendlyName])
            .asJsonObject

        return DecoderUtils.secondsGson.fromJson(rawData, DealResponse::class.java)
    }
}
