/*
 * Decodes the plans response into the same DTO list type as the options decoder. It walks
 * userPlans, then plans, then takes the first plan and reads its timeDepositOptions array.
 */
package com.zalrilio.time_deposit.simulation.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.google.gson.reflect.TypeToken

class TimeDepositPlanOptionsSimulationDecoder :
    Decoder<List<TimeDepositOptionSimulationDto>> {

    override fun decode(data: Map<String, Any>): List<TimeDepositOptionSimulationDto> {
        val jsonData = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        val returnType = object : TypeToken<ArrayList<TimeDepositOptionSimulationDto>>() {}.type
        return DecoderUtils.plainGson.fromJson<List<TimeDepositOptionSimulationDto>>(
            jsonData.getAsJsonObject("userPlans").get("plans").asJsonArray.first().asJsonObject.get(
            "timeDepositOptions"),
            returnType
        )

    }

    companion object
}
