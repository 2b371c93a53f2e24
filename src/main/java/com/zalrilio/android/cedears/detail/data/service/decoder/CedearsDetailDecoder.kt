/*
 * Decodes the response data map by turning it into a Gson JSON tree and mapping only the
 * stocks_stockHolding object onto CedearsStockHoldingDto.
 */
package com.zalrilio.android.cedears.detail.data.service.decoder

import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CedearsDetailDecoder : Decoder<CedearsStockHoldingDto> {

    override fun decode(data: Map<String, Any>): CedearsStockHoldingDto {
        val json = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // This is the query's only root field name, so it must change together with the query
        // text.
        val slimJson = json.getAsJsonObject("stocks_stockHolding")

        return DecoderUtils.plainGson.fromJson(slimJson, CedearsStockHoldingDto::class.java)
    }

    companion object
}
