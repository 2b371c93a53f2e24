/*
 * Reads the "timeDepositSimulateCancel" entry of a response map and binds it to
 * TimeDepositSimulateCancelDto with DecoderUtils.secondsGson.
 */
package com.zalrilio.time_deposit.precancellable.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositSimulateCancelDto

class TimeDepositSimulateCancelDecoder : Decoder<TimeDepositSimulateCancelDto> {
    override fun decode(data: Map<String, Any>): TimeDepositSimulateCancelDto {

        val gson = DecoderUtils.secondsGson

        // If that key is absent or holds a non-object, asJsonObject throws IllegalStateException,
        // so a malformed response surfaces as an exception.
        return gson.fromJson(
            gson.toJsonTree(data["timeDepositSimulateCancel"]).asJsonObject,
            TimeDepositSimulateCancelDto::class.java
        )
    }

    companion object
}
