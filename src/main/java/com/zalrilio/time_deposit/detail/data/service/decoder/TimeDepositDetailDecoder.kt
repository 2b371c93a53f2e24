/*
 * Turns the response data map into a TimeDepositDetailDto by re-serializing the getTimeDeposit
 * entry to a Gson tree and binding it with secondsGson.
 */
package com.zalrilio.time_deposit.detail.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.detail.data.dto.TimeDepositDetailDto

class TimeDepositDetailDecoder : Decoder<TimeDepositDetailDto> {
    override fun decode(data: Map<String, Any>): TimeDepositDetailDto {
        val gsonWithSeconds = DecoderUtils.secondsGson
        // If getTimeDeposit is missing or null, the tree is JsonNull and asJsonObject throws
        // IllegalStateException.
        return gsonWithSeconds.fromJson(
            gsonWithSeconds.toJsonTree(data["getTimeDeposit"]).asJsonObject,
            TimeDepositDetailDto::class.java
        )
    }

    companion object
}
