package com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.CreditCardNumberOfTransactionsResponseDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decodes the credit card response and returns a Long representing the total number
 * of transactions.
 * It uses the CreditCardNumberOfTransactionsResponseDto data class to parse JSON into a strongly
 * typed model.
 * It is a concrete implementation of the Decoder interface.
 */
class CreditCardNumberOfTransactionsDecoder : Decoder<Long> {
    /**
     * Returns transactions.totalTransactions from the credit card entry; being a Long, a count
     * beyond the Int range still fits.
     */
    override fun decode(data: Map<String, Any>): Long {

        val json = data[CreditCardResponseType.CREDIT_CARD.friendlyName]

        // plainGson is used here, while the transactions list decoder takes its own injected Gson.
        val creditCard = DecoderUtils.plainGson.toJsonTree(json)

        return DecoderUtils.plainGson.fromJson(
            creditCard,
            CreditCardNumberOfTransactionsResponseDto::class.java
        ).transactions.totalTransactions
    }
}
