/*
 * Turns the clientDebts array of a GraphQL response into ClientDebt objects.
 */
package com.zalrilio.android.closeaccount.data.decoder

import com.zalrilio.android.closeaccount.data.dto.ClientDebt
import com.zalrilio.android.core.data.api.decoders.types.ResponseTypes
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken

open class ClientDebtsDecoder : Decoder<List<ClientDebt>> {
    override fun decode(data: Map<String, Any>): List<ClientDebt> {
        // If the key is absent or its value is not a list, asJsonArray throws.
        val jsonArray = DecoderUtils.plainGson.toJsonTree(
            data[ResponseTypes.CLIENT_DEBTS.friendlyName]
        ).asJsonArray
        // The TypeToken keeps the element type at runtime, so Gson builds ClientDebt items rather
        // than maps.
        val listType = object : TypeToken<ArrayList<ClientDebt>>() {}.type
        return DecoderUtils.secondsGson.fromJson(jsonArray, listType)
    }
}
