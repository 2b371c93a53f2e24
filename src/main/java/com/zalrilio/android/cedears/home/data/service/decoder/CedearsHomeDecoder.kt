package com.zalrilio.android.cedears.home.data.service.decoder

import com.zalrilio.android.cedears.home.data.dto.CedearsHomeDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decoder for the CEDEARs Home main response.
 *
 * Transforms the received [Map] into a
 * [CedearsHomeDto].
 */
class CedearsHomeDecoder : Decoder<CedearsHomeDto> {
    override fun decode(data: Map<String, Any>): CedearsHomeDto {
        // Turns the map into a JSON tree so Gson binds it with the DTO's own field names and
        // annotations.
        val json = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        return DecoderUtils.plainGson.fromJson(json, CedearsHomeDto::class.java)
    }

}
