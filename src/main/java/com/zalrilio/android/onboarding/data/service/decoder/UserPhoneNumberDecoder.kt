/*
 * Takes the "user" entry of a response map, re-reads it as a UserIsPhoneNumberWrapperDto through a
 * Gson tree, and returns the person's phone number.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.UserIsPhoneNumberWrapperDto

class UserPhoneNumberDecoder : Decoder<String> {
    override fun decode(data: Map<String, Any>): String {
        val decodedData = DecoderUtils.secondsGson.toJsonTree(data["user"])
        // A null number yields an empty string instead of null.
        return DecoderUtils.secondsGson.fromJson(decodedData, UserIsPhoneNumberWrapperDto::class.java).personPhone.number.orEmpty()
    }

    companion object
}
