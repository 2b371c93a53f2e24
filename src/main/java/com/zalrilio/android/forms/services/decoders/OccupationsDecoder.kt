/*
 * Decodes the "occupations" entry of a response map into a list of Occupation, and the class is
 * open, so a subclass can override responseType to read another key.
 */
package com.zalrilio.android.forms.services.decoders

import com.zalrilio.android.core.models.user.Occupation
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.ResponseType
import com.zalrilio.android.forms.services.FormsResponseTypes
import com.google.gson.reflect.TypeToken

open class OccupationsDecoder : Decoder<List<Occupation>> {
    override fun decode(data: Map<String, Any>): List<Occupation> {
        val decodedData = DecoderUtils.plainGson.toJsonTree(data[responseType().friendlyName]).asJsonArray
        // The anonymous TypeToken keeps the ArrayList<Occupation> type argument at runtime, which
        // a plain class literal would lose.
        val listType = object : TypeToken<ArrayList<Occupation>>() {}.type
        return DecoderUtils.secondsGson.fromJson(decodedData, listType) as List<Occupation>
    }

    open fun responseType(): ResponseType = FormsResponseTypes.OCCUPATIONS
}
