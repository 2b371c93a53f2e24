/*
 * Turns the response map into the status DTO using Gson.
 */
package com.zalrilio.android.cedears.status.data.service.decoder

import com.zalrilio.android.cedears.status.data.dto.CedearsStatusResponseDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CedearsStatusDecoder : Decoder<CedearsStatusResponseDto> {

    /**
     * The map is first rebuilt as a JSON tree so Gson can bind each field by its SerializedName
     * key.
     */
    override fun decode(data: Map<String, Any>): CedearsStatusResponseDto = DecoderUtils.plainGson
        .fromJson(
            DecoderUtils.plainGson.toJsonTree(data).asJsonObject,
            CedearsStatusResponseDto::class.java
        )
}
