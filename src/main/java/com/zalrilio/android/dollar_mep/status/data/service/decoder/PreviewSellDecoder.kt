/*
 * Extracts the sell preview from the response map at mepUSD.previewSell.orderPreview and maps that
 * object to a PreviewOrderDto with plain Gson.
 */
package com.zalrilio.android.dollar_mep.status.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto

class PreviewSellDecoder : Decoder<PreviewOrderDto> {
    override fun decode(data: Map<String, Any>): PreviewOrderDto {
        val previewSell = DecoderUtils.plainGson.toJsonTree(data).asJsonObject.getAsJsonObject("mepUSD").get("previewSell")
        // This reads one level deeper than the status decoder; a missing or non-object previewSell
        // fails at asJsonObject.
        return DecoderUtils.plainGson.fromJson(previewSell.asJsonObject.get("orderPreview"), PreviewOrderDto::class.java)
    }

    companion object
}
