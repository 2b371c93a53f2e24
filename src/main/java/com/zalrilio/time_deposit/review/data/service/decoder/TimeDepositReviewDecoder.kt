/*
 * Converts the raw response map of the time deposit mutation into a TimeDepositReviewDto, using
 * the shared Gson that treats dates as seconds.
 */
package com.zalrilio.time_deposit.review.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.review.data.dto.TimeDepositReviewDto

internal class TimeDepositReviewDecoder : Decoder<TimeDepositReviewDto> {
    override fun decode(data: Map<String, Any>): TimeDepositReviewDto {
        val gson = DecoderUtils.secondsGson
        // Only the "timeDeposit" entry is parsed; round-tripping it through a JsonTree lets Gson
        // map the nested map onto the DTO.
        return gson.fromJson(
            gson.toJsonTree(data["timeDeposit"]).asJsonObject,
            TimeDepositReviewDto::class.java
        )
    }

    companion object
}
