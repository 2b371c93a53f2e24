/*
 * Reads personal information from one of two response keys into OldPersonalInfoDto, with the
 * constructor flag choosing which key is read.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.onboarding.data.service.dto.OldPersonalInfoDto

/**
 * status is fixed per instance, so one decoder always reads the same key.
 */
class SetPersonalInformationDecoder(private val status: Boolean = false) : Decoder<OldPersonalInfoDto> {

    override fun decode(data: Map<String, Any>): OldPersonalInfoDto {
        // For example, SetPersonalInformationDecoder(true) reads setPersonalInfoTaskStatus, and
        // the default false reads setPersonalInformation.
        val currentKey = if (status) "setPersonalInfoTaskStatus" else "setPersonalInformation"
        // The chosen entry must be a JSON object or asJsonObject throws.
        val jsonObject = DecoderUtils.secondsGson.toJsonTree(data[currentKey]).asJsonObject

        return DecoderUtils.secondsGson.fromJson(jsonObject, OldPersonalInfoDto::class.java)
    }

    companion object
}
