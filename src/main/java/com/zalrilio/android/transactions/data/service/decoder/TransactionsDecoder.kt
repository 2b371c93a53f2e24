/*
 * Maps the response entry under "transactions" to a TransactionsPage with the injected Gson by
 * going through a JSON tree first; asJsonObject throws IllegalStateException when that entry is
 * missing or is not an object.
 */
package com.zalrilio.android.transactions.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.google.gson.Gson

class TransactionsDecoder(private val transactionGson: Gson) :
    Decoder<TransactionsPage> {

    override fun decode(data: Map<String, Any>): TransactionsPage {
        return transactionGson.fromJson(
            transactionGson.toJsonTree(data["transactions"]).asJsonObject,
            TransactionsPage::class.java
        )
    }

    companion object
}
