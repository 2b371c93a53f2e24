/*
 * Turns a decoded response map into a CedearsSearchDto by passing it through Gson, so the DTOs'
 * SerializedName keys decide how fields are matched.
 */
package com.zalrilio.android.cedears.search.data.service.decoder

import com.zalrilio.android.cedears.search.data.dto.CedearsSearchDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decoder class for search cedears decoding component
 */
class CedearsSearchDecoder : Decoder<CedearsSearchDto> {
    override fun decode(data: Map<String, Any>): CedearsSearchDto {
        // Going through a JSON tree lets Gson rebuild nested maps and lists as the DTO types.
        val jsonData = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        return DecoderUtils.plainGson.fromJson(
            jsonData,
            CedearsSearchDto::class.java
        )
    }
}
