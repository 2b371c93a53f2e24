package com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.InternationalTransactionWithTaxedAmountDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decodes the credit card response and returns a Long representing the taxed amount
 * of an international transaction.
 * It uses the InternationalTransactionWithTaxedAmountDto data class to parse JSON into a strongly
 * typed model.
 * It is a concrete implementation of the Decoder interface.
 */
class CreditCardInternationalTransactionTaxedAmountDecoder : Decoder<Long> {
    /**
     * Returns internationalTransactionDetail.taxedAmount from the credit card entry as-is, with no
     * unit conversion.
     */
    override fun decode(data: Map<String, Any>): Long {
        val result = data[CreditCardResponseType.CREDIT_CARD.friendlyName]
        // The entry arrives as generic map data, not a JSON string, so it goes through a JSON tree
        // before typed parsing.
        val creditCard = DecoderUtils.plainGson.toJsonTree(result)
        val creditCardDto = DecoderUtils.plainGson.fromJson(
            creditCard,
            InternationalTransactionWithTaxedAmountDto::class.java
        ) as InternationalTransactionWithTaxedAmountDto

        return creditCardDto.detail.taxedAmount
    }
}
