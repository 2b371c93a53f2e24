/*
 * Decodes the "countries" entry of a response map into a list of Country, and subclasses may
 * override responseType to read another key.
 */
package com.zalrilio.android.forms.services

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.forms.models.Country
import com.google.gson.reflect.TypeToken

open class CountriesDecoder : Decoder<List<Country>> {
    override fun decode(data: Map<String, Any>): List<Country> {
        // A missing entry becomes JsonNull, so asJsonArray throws instead of returning an empty
        // list.
        val decodedData = DecoderUtils.plainGson.toJsonTree(data[responseType().friendlyName]).asJsonArray
        val listType = object : TypeToken<ArrayList<Country>>() {}.type
        return DecoderUtils.secondsGson.fromJson(decodedData, listType) as List<Country>
    }

    open fun responseType(): ResponseType = FormsResponseTypes.COUNTRIES
}
