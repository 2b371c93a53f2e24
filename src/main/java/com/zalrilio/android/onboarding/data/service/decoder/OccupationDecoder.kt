/*
 * Builds a list of OccupationDto from the occupations array of a response map with plainGson.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.OccupationDto
import com.google.gson.reflect.TypeToken

class OccupationDecoder : Decoder<List<OccupationDto>> {

    override fun decode(data: Map<String, Any>): List<OccupationDto> {
        // asJsonArray throws when the key is missing or not an array; an empty array gives an
        // empty list.
        val jArray = DecoderUtils.plainGson.toJsonTree(data["occupations"]).asJsonArray

        // TypeToken keeps the element type so each array item is bound to OccupationDto.
        val itemType = object : TypeToken<List<OccupationDto>>() {}.type
        return DecoderUtils.plainGson.fromJson(jArray, itemType)
    }

    companion object
}
