/*
 * Converts the response data map into option DTOs by round-tripping it through Gson.
 */
package com.zalrilio.time_deposit.creation.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.creation.data.dto.TimeDepositOptionDto
import com.google.gson.reflect.TypeToken

class TimeDepositOptionsDecoder : Decoder<List<TimeDepositOptionDto>> {
    override fun decode(data: Map<String, Any>): List<TimeDepositOptionDto> {
        val element = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // The TypeToken keeps the generic element type, so Gson builds TimeDepositOptionDto items
        // rather than plain maps.
        val listType = object : TypeToken<ArrayList<TimeDepositOptionDto>>() {}.type
        val jsonData = element.asJsonObject["timeDepositOptions"]
        return DecoderUtils.plainGson.fromJson(jsonData, listType)
    }

    companion object
}
