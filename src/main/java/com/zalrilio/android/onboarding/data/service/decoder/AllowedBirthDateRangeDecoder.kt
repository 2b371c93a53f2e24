/*
 * Reads the allowedBirthDateRange entry of a response map into an AllowedBirthDateRangeDto using
 * the secondsGson instance.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.AllowedBirthDateRangeDto

class AllowedBirthDateRangeDecoder : Decoder<AllowedBirthDateRangeDto> {

    override fun decode(data: Map<String, Any>): AllowedBirthDateRangeDto {
        val gson = DecoderUtils.secondsGson
        // The generic map value is first rebuilt as a JSON tree so Gson can bind it to the typed
        // class; a missing key or non-object value throws here.
        val jsonObject = gson.toJsonTree(data["allowedBirthDateRange"]).asJsonObject

        return gson.fromJson(
            jsonObject,
            AllowedBirthDateRangeDto::class.java
        )
    }

    /**
     * Empty, but lets extension members be declared on AllowedBirthDateRangeDecoder.Companion.
     */
    companion object
}
