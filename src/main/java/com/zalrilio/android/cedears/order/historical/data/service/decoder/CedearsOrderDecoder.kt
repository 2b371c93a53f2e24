/*
 * Turns the decoded response map into the order page DTO by converting it to a Gson JSON tree and
 * deserializing only the stocks_orders member.
 */
package com.zalrilio.android.cedears.order.historical.data.service.decoder

import com.zalrilio.android.cedears.order.historical.data.dto.CedearsStocksOrderDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CedearsOrderDecoder : Decoder<CedearsStocksOrderDto> {
    override fun decode(data: Map<String, Any>): CedearsStocksOrderDto {
        val json = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        return DecoderUtils.plainGson.fromJson(json.get(StocksOrderKey), CedearsStocksOrderDto::class.java)
    }

    companion object {
        /**
         * Must match the root field name selected in the query text, or nothing under it is read.
         */
        const val StocksOrderKey = "stocks_orders"
    }
}
