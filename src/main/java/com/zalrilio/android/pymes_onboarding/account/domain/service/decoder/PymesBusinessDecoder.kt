/*
 * Pulls the business entry out of a GraphQL data map and builds a PymesBusinessDto from it with
 * the shared Gson instance.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.account.domain.dto.PymesBusinessDto

class PymesBusinessDecoder : Decoder<PymesBusinessDto> {
    override fun decode(data: Map<String, Any>): PymesBusinessDto = DecoderUtils.secondsGson.let {
        // Converts the parsed map back into a JSON tree so Gson can apply the DTO's field names;
        // asJsonObject throws if the entry is missing or not an object.
        val businessTree = it.toJsonTree(data["business"]).asJsonObject
        it.fromJson(businessTree, PymesBusinessDto::class.java)
    }
}
