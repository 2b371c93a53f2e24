/*
 * Reads the "companies" entry of a response map, re-encodes it as a Gson tree and binds that tree
 * to a list of Company.
 */
package com.zalrilio.android.companies.core.data.service.decoder

import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken

class CompaniesDecoder : Decoder<List<Company>> {

    override fun decode(data: Map<String, Any>): List<Company> {
        val items = DecoderUtils.secondsGson.toJsonTree(data["companies"]).asJsonArray
        // An anonymous TypeToken subclass keeps the Company element type, which erasure would drop
        // from ArrayList.
        val listType = object : TypeToken<ArrayList<Company>>(){}.type
        return DecoderUtils.secondsGson.fromJson<ArrayList<Company>>(items, listType)
    }

    companion object

}
