package com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.TransactionsDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.google.gson.Gson

/**
 * This class is responsible for decoding credit card transactions. It takes a Map of data and
 * returns a TransactionsPage object that contains the decoded transactions and a String
 * representing the cursor. The cursor is used for pagination and is null if the response
 * cursor is empty. It uses the TransactionsDto data class to parse JSON into a strongly
 * typed model.
 * It is a concrete implementation of the Decoder interface.
 *
 * The transactionGson parameter is used to deserialize the transactions from JSON.
 */
class CreditCardTransactionsDecoder(private val transactionGson: Gson): Decoder<TransactionsPage> {
    /**
     * One call yields one page. endOfList is always false here, so further pages are signalled
     * only through the cursor.
     */
    override fun decode(data: Map<String, Any>): TransactionsPage {
        val result = data[CreditCardResponseType.CREDIT_CARD.friendlyName]
        // The injected transactionGson both builds the tree and parses it, so its configuration
        // applies to the transaction results.
        val creditCard = transactionGson.toJsonTree(result)
        val transactions = transactionGson.fromJson(
            creditCard.asJsonObject.get("transactions"),
            TransactionsDto::class.java
        ) as TransactionsDto

        return TransactionsPage(
            results = transactions.results,
            before = transactions.cursor.ifEmpty { null },
            after = null,
            hasGap = false
        )
    }

    companion object
}
