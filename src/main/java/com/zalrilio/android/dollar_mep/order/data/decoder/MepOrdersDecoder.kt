/*
 * Turns a raw response map into MepOrdersDto by converting it to a Gson JSON tree and
 * deserializing only the node found under mepUSD, then orders.
 */
package com.zalrilio.android.dollar_mep.order.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.order.data.dto.MepOrdersDto

class MepOrdersDecoder : Decoder<MepOrdersDto> {
    override fun decode(data: Map<String, Any>): MepOrdersDto {
        val json = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // If the map has no mepUSD object, getAsJsonObject yields null and this call throws.
        return DecoderUtils.plainGson.fromJson(json.getAsJsonObject("mepUSD").get("orders"), MepOrdersDto::class.java)
    }

    companion object
}
