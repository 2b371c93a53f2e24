/*
 * Converts the maritalStatuses array of a response map into a list of MaritalStatusDto using
 * plainGson rather than secondsGson.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.MaritalStatusDto
import com.google.gson.reflect.TypeToken

class MaritalStatusDecoder : Decoder<List<MaritalStatusDto>> {

    override fun decode(data: Map<String, Any>): List<MaritalStatusDto> {
        // asJsonArray throws if the key is missing or holds anything but an array; an empty array
        // yields an empty list.
        val jArray = DecoderUtils.plainGson.toJsonTree(data["maritalStatuses"]).asJsonArray

        // The anonymous TypeToken keeps the element type past erasure; without it Gson would fill
        // the list with generic maps instead of MaritalStatusDto.
        val itemType = object : TypeToken<List<MaritalStatusDto>>() {}.type
        return DecoderUtils.plainGson.fromJson(jArray, itemType)
    }

    companion object
}
