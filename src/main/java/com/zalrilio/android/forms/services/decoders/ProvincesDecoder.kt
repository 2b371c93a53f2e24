/*
 * Decodes the "provinces" entry into a list of Province for LocalizationApi.fetchProvinces, with
 * the key taken from the open responseType.
 */
package com.zalrilio.android.forms.services.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.forms.models.Province
import com.zalrilio.android.forms.services.FormsResponseTypes
import com.google.gson.reflect.TypeToken

open class ProvincesDecoder : Decoder<List<Province>> {
    override fun decode(data: Map<String, Any>): List<Province> {
        // An empty array in the response gives an empty list, while a missing or non-array entry
        // makes asJsonArray throw.
        val decodedData = DecoderUtils.plainGson.toJsonTree(data[responseType().friendlyName]).asJsonArray
        val listType = object : TypeToken<ArrayList<Province>>() {}.type
        return DecoderUtils.secondsGson.fromJson(decodedData, listType) as List<Province>
    }

    open fun responseType(): ResponseType = FormsResponseTypes.PROVINCES
}
