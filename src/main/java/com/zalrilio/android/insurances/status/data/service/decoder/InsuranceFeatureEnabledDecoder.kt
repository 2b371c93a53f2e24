/*
 * Reads the feature flag from a GraphQL response map by turning the map into a Gson tree and
 * walking down through insurances to status.
 */
package com.zalrilio.android.insurances.status.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.status.data.dto.StatusFeatureEnabledDto

class InsuranceFeatureEnabledDecoder : Decoder<Boolean> {

    override fun decode(data: Map<String, Any>): Boolean {
        val gson = DecoderUtils.plainGson
        val jsonObject = gson.toJsonTree(data).asJsonObject
        // If insurances is missing, getAsJsonObject returns null and this chain throws before Gson
        // parses anything.
        val statusDto = gson.fromJson(
            jsonObject.getAsJsonObject("insurances").get("status"),
            StatusFeatureEnabledDto::class.java
        )
        return statusDto.featureEnabled
    }

    companion object
}
