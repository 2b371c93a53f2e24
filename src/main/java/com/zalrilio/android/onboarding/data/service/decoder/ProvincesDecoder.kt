/*
 * Builds a list of ProvinceDto from the provinces array of a response map with plainGson.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.ProvinceDto
import com.google.gson.reflect.TypeToken

class ProvincesDecoder : Decoder<List<ProvinceDto>> {

    override fun decode(data: Map<String, Any>): List<ProvinceDto> {
        // asJsonArray throws when provinces is missing or not an array.
        val jArray = DecoderUtils.plainGson.toJsonTree(data["provinces"]).asJsonArray

        // TypeToken keeps List<ProvinceDto> past erasure so elements bind to the DTO.
        val itemType = object : TypeToken<List<ProvinceDto>>() {}.type
        return DecoderUtils.plainGson.fromJson(jArray, itemType)
    }

    companion object
}
