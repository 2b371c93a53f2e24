/*
 * Turns the decoded response map into a list of transaction GIFs, reading only the entry keyed by
 * the GIF response type.
 */
package com.zalrilio.android.transfers.gif.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transfers.gif.model.TransactionGif
import com.google.gson.reflect.TypeToken

class GifsListDecoder : Decoder<List<TransactionGif>>{
    override fun decode(data: Map<String, Any>): List<TransactionGif> {
        // The raw entry is first turned into a JSON tree with one Gson instance, then bound to the
        // list type with another; asJsonArray throws if the entry is missing, null or not an
        // array.
        return DecoderUtils.secondsGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(
                data[TransactionsResponseTypes.GET_GIFS.friendlyName]
            ).asJsonArray,
            object : TypeToken<ArrayList<TransactionGif>?>() {}.type
        )
    }

}
