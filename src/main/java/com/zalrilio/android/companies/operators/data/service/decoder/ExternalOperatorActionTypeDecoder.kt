/*
 * Maps the externalOperatorActionTypes array of a response map to a list of
 * ExternalOperatorActionType, using DecoderUtils.secondsGson rather than plainGson.
 */
package com.zalrilio.android.companies.operators.data.service.decoder

import com.zalrilio.android.companies.operators.data.dto.ExternalOperatorActionType
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken

/**
 * Decoder for getting external operator action types
 */
internal class ExternalOperatorActionTypeDecoder : Decoder<List<ExternalOperatorActionType>> {

    override fun decode(data: Map<String, Any>): List<ExternalOperatorActionType> {
        val gson = DecoderUtils.secondsGson
        // asJsonArray throws when the key is absent or does not hold an array.
        val json = gson.toJsonTree(data["externalOperatorActionTypes"]).asJsonArray

        // The TypeToken keeps the element type, which a plain class literal would lose to erasure,
        // so Gson binds each element as ExternalOperatorActionType.
        val listType = object : TypeToken<ArrayList<ExternalOperatorActionType>>() {}.type
        return gson.fromJson(json, listType)
    }
}
