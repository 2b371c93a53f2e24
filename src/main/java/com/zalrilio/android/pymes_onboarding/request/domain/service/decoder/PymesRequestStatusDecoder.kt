/*
 * Builds a PymesBusinessRequestStatusDto from the decoded response map by taking its "business"
 * entry and binding it through DecoderUtils.secondsGson.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.request.domain.dto.PymesBusinessRequestStatusDto

internal class PymesRequestStatusDecoder : Decoder<PymesBusinessRequestStatusDto> {

    /**
     * The map is converted to a JSON tree first so Gson can bind it to the DTO; asJsonObject
     * throws if "business" is missing or is not an object.
     */
    override fun decode(data: Map<String, Any>): PymesBusinessRequestStatusDto =
        DecoderUtils.secondsGson.fromJson(
            DecoderUtils.secondsGson.toJsonTree(data["business"]).asJsonObject,
            PymesBusinessRequestStatusDto::class.java
        )

    companion object
}
