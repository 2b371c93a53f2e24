/*
 * Decodes the info texts response by reading the object under the UVA_LEGAL_INFO key into a
 * TimeDepositInfoTextsResponse with plainGson.
 */
package com.zalrilio.time_deposit.simulation.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositInfoTextsResponse
import com.zalrilio.time_deposit.simulation.data.model.TimeDepositResponseTypes

class TimeDepositInfoTextDecoder: Decoder<TimeDepositInfoTextsResponse>{
    override fun decode(data: Map<String, Any>): TimeDepositInfoTextsResponse {
        val gson = DecoderUtils.plainGson
        // asJsonObject throws if the key is missing or its value is not a JSON object.
        return gson.fromJson(
            gson.toJsonTree(data[TimeDepositResponseTypes.UVA_LEGAL_INFO.friendlyName]).asJsonObject,
            TimeDepositInfoTextsResponse::class.java
        )
    }
}
