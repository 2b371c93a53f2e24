/*
 * Turns the value under the create-code response key into a CardlessTransaction by first
 * converting it to a Gson JSON tree.
 */
package com.zalrilio.android.extracash.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.extracash.data.api.queries.responseTypes.ExtracashResponseTypes
import com.zalrilio.android.extracash.model.CardlessTransaction

class CodeTransactionDecoder : Decoder<CardlessTransaction> {
    @Suppress("StringLiteralDuplication")
    override fun decode(data: Map<String, Any>): CardlessTransaction = DecoderUtils.plainGson.let { gson ->
        val jsonCardlessTransaction = gson.toJsonTree(
            data[ExtracashResponseTypes.CREATE_CODE_CARDLESS_TRANSACTION.friendlyName]
        ).asJsonObject
        // A missing or non-object value makes asJsonObject throw before this point, so binding
        // only runs on an object.
        gson.fromJson(jsonCardlessTransaction, CardlessTransaction::class.java)
    }
}
