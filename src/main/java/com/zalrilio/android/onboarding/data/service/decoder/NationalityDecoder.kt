/*
 * Builds a list of NationalityDto from the countries array of a response map with plainGson.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.NationalityDto
import com.google.gson.reflect.TypeToken

class NationalityDecoder : Decoder<List<NationalityDto>> {

    override fun decode(data: Map<String, Any>): List<NationalityDto> {
        // The response key is countries, not nationalities; a missing key or non-array value makes
        // asJsonArray throw.
        val jArray = DecoderUtils.plainGson.toJsonTree(data["countries"]).asJsonArray

        // TypeToken supplies the full List<NationalityDto> type so each element binds to the DTO
        // rather than a generic map.
        val itemType = object : TypeToken<List<NationalityDto>>() {}.type
        return DecoderUtils.plainGson.fromJson(jArray, itemType)
    }

    companion object
}
