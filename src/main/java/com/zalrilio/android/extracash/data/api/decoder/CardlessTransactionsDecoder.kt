/*
 * Decodes the cardless transactions list from a GraphQL data map by turning the value under its
 * response key into a JSON array and mapping it with Gson into CardlessTransaction objects.
 */
package com.zalrilio.android.extracash.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.extracash.data.api.queries.responseTypes.ExtracashResponseTypes
import com.zalrilio.android.extracash.model.CardlessTransaction
import com.google.gson.reflect.TypeToken

class CardlessTransactionsDecoder : Decoder<List<CardlessTransaction>> {
    @Suppress("StringLiteralDuplication")
    override fun decode(data: Map<String, Any>): List<CardlessTransaction> {
        val jsonArray = DecoderUtils.plainGson.toJsonTree(
            data[ExtracashResponseTypes.CARDLESS_TRANSACTION.friendlyName]).asJsonArray
        // The anonymous TypeToken keeps the element type that generic erasure would otherwise
        // drop.
        val type = object : TypeToken<ArrayList<CardlessTransaction>>() {}.type
        return DecoderUtils.plainGson.fromJson(jsonArray, type)
    }
}
