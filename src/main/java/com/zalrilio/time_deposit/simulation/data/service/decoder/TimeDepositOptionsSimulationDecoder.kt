/*
 * Decodes the options response by turning the whole data map into a JSON object and reading its
 * timeDepositOptions array into a list of TimeDepositOptionSimulationDto.
 */
package com.zalrilio.time_deposit.simulation.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.google.gson.reflect.TypeToken

class TimeDepositOptionsSimulationDecoder :
    Decoder<List<TimeDepositOptionSimulationDto>> {

    override fun decode(data: Map<String, Any>): List<TimeDepositOptionSimulationDto> {
        val jsonData = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // The TypeToken keeps the list's element type, which a plain class literal would lose to
        // erasure.
        val returnType = object : TypeToken<ArrayList<TimeDepositOptionSimulationDto>>() {}.type

        return DecoderUtils.plainGson.fromJson<List<TimeDepositOptionSimulationDto>>(
            jsonData.asJsonObject.get("timeDepositOptions"),
            returnType
        )

    }

    companion object
}
