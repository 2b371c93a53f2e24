/*
 * Reports whether onboarding has finished by decoding the onboarding entry of a response map into
 * OnBoardingFinishStatusDto and keeping a single flag.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.OnBoardingFinishStatusDto

class FinishOnBoardingDecoder : Decoder<Boolean> {

    override fun decode(data: Map<String, Any>): Boolean {
        val gson = DecoderUtils.secondsGson
        // The value must be a JSON object; a missing key or other shape makes asJsonObject throw.
        val jsonObject = gson.toJsonTree(data["onboarding"]).asJsonObject

        // Only status.finished is returned; every other field decoded into the DTO is discarded.
        return gson.fromJson(
            jsonObject,
            OnBoardingFinishStatusDto::class.java
        ).status.finished
    }

    companion object
}
