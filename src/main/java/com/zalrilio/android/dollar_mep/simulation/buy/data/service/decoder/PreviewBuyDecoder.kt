/*
 * Pulls the order preview out of a GraphQL data map by walking mepUSD, then previewBuy, then
 * orderPreview, and maps that JSON into a PreviewOrderDto.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto

class PreviewBuyDecoder : Decoder<PreviewOrderDto> {

    override fun decode(data: Map<String, Any>): PreviewOrderDto {
        // Re-encodes the map as a Gson tree so nested keys can be read; a key missing on the path
        // ends in an exception.
        val mapper = DecoderUtils.plainGson.toJsonTree(data)
            .asJsonObject
            .getAsJsonObject(MEP_USD)
            .get(PREVIEW_BUY)
            .asJsonObject.get(ORDER_PREVIEW)
        return DecoderUtils.plainGson.fromJson(mapper, PreviewOrderDto::class.java)
    }

    companion object {
        private const val MEP_USD = "mepUSD"
        private const val PREVIEW_BUY = "previewBuy"
        private const val ORDER_PREVIEW = "orderPreview"
    }
}
