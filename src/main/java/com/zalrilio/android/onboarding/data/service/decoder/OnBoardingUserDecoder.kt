/*
 * Decodes the user entry of a response map straight into the domain OnBoardingUser, using
 * secondsGson, with no DTO step between.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser

class OnBoardingUserDecoder : Decoder<OnBoardingUser> {
    override fun decode(data: Map<String, Any>): OnBoardingUser {
        val gson = DecoderUtils.secondsGson
        // The user value must be a JSON object; a missing key or other shape makes asJsonObject
        // throw.
        val jsonObject = gson.toJsonTree(data["user"]).asJsonObject

        return gson.fromJson(
            jsonObject,
            OnBoardingUser::class.java
        )
    }

    companion object
}
