/*
 * Maps the "uvaRate" object of a GraphQL response onto a TimeDepositUvaRateDto through plainGson.
 */
package com.zalrilio.time_deposit.common.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositUvaRateDto

internal class TimeDepositUvaRateDecoder : Decoder<TimeDepositUvaRateDto> {
    override fun decode(data: Map<String, Any>): TimeDepositUvaRateDto {
        val gson = DecoderUtils.plainGson

        // Converting to a JSON tree first lets Gson bind the untyped map; a non-object value makes
        // asJsonObject throw.
        return gson.fromJson(
            gson.toJsonTree(data["uvaRate"]).asJsonObject,
            TimeDepositUvaRateDto::class.java
        )
    }
}
