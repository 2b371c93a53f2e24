/*
 * Reads the "timeDepositConfirmCancel" entry of a response map and binds it to
 * TimeDepositConfirmCancelDto through DecoderUtils.secondsGson.
 */
package com.zalrilio.time_deposit.precancellable.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositConfirmCancelDto

class TimeDepositConfirmCancelDecoder : Decoder<TimeDepositConfirmCancelDto> {
    override fun decode(data: Map<String, Any>): TimeDepositConfirmCancelDto {

        // A missing key gives JsonNull, and asJsonObject then throws IllegalStateException, so
        // decode fails instead of returning an empty DTO.
        val jsonObject = DecoderUtils.secondsGson.toJsonTree(data["timeDepositConfirmCancel"]).asJsonObject

        return DecoderUtils.secondsGson.fromJson(
            jsonObject,
            TimeDepositConfirmCancelDto::class.java
        )
    }

    companion object
}
