/*
 * Converts the mutualFundsSearch entry of the response map into a list of FundDetail with Gson.
 */
package com.zalrilio.android.fci.fundlist.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.google.gson.reflect.TypeToken

internal class MutualFundsListDecoder : Decoder<List<FundDetail>> {

    override fun decode(data: Map<String, Any>): List<FundDetail> = DecoderUtils.plainGson
        .run {
            // The untyped map value is turned back into a JSON tree so Gson can bind it by type,
            // and asJsonArray throws if the entry is missing or is not an array.
            val json = toJsonTree(data["mutualFundsSearch"])
                .asJsonArray

            fromJson<List<FundDetail>>(
                json,
                object : TypeToken<ArrayList<FundDetail>>() {}.type,
            )
        }

    companion object
}
