/*
 * Decodes the "maritalStatuses" entry of a response map into a list of MaritalStatus. Unlike the
 * sibling decoders, both the class and responseType are closed, so the key cannot be overridden.
 */
package com.zalrilio.android.forms.services.decoders

import com.zalrilio.android.core.models.user.MaritalStatus
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.forms.services.FormsResponseTypes
import com.google.gson.reflect.TypeToken

class MaritalStatusesDecoder : Decoder<List<MaritalStatus>> {
    override fun decode(data: Map<String, Any>): List<MaritalStatus> {
        // plainGson only builds the tree and secondsGson does the typed decoding, while
        // asJsonArray throws if the entry is missing.
        val decodedData = DecoderUtils.plainGson.toJsonTree(data[responseType().friendlyName]).asJsonArray
        val listType = object : TypeToken<ArrayList<MaritalStatus>>() {}.type
        return DecoderUtils.secondsGson.fromJson(decodedData, listType) as List<MaritalStatus>
    }

    fun responseType(): ResponseType = FormsResponseTypes.MARITAL_STATUSES
}
