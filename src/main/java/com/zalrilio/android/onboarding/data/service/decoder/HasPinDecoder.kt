/*
 * Reports whether the user has a PIN by decoding the onboarding entry of a response map into
 * OnBoardingInformationHasPinDto and returning one flag.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.OnBoardingInformationHasPinDto

class HasPinDecoder : Decoder<Boolean> {
    override fun decode(data: Map<String, Any>): Boolean {
        val gson = DecoderUtils.secondsGson
        // Reads the same onboarding key as FinishOnBoardingDecoder but binds it to a different
        // DTO.
        val jsonObject = gson.toJsonTree(data["onboarding"]).asJsonObject

        // Only information.hasPin is returned from the decoded object.
        return gson.fromJson(
            jsonObject,
            OnBoardingInformationHasPinDto::class.java
        ).information.hasPin
    }

    companion object
}
