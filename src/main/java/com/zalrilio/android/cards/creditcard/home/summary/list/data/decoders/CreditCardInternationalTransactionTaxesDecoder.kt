package com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.CreditCardTaxDto
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.InternationalTransactionWithTaxesDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Decodes the credit card response and returns the List of CreditCardTaxDto objects
 * of an international transaction.
 * It uses the InternationalTransactionWithTaxesDto data class to parse JSON into a strongly
 * typed model.
 * It is a concrete implementation of the Decoder interface.
 */
class CreditCardInternationalTransactionTaxesDecoder : Decoder<List<CreditCardTaxDto>> {
    /**
     * Returns internationalTransactionDetail.taxes from the credit card entry unchanged, with no
     * filtering, sorting or de-duplication of the taxes.
     */
    override fun decode(data: Map<String, Any>): List<CreditCardTaxDto> {
        val result = data[CreditCardResponseType.CREDIT_CARD.friendlyName]
        // This follows the same map-to-tree-to-model path as the taxed amount decoder, with
        // plainGson for both steps.
        val creditCard = DecoderUtils.plainGson.toJsonTree(result)
        val creditCardDto = DecoderUtils.plainGson.fromJson(
            creditCard,
            InternationalTransactionWithTaxesDto::class.java
        ) as InternationalTransactionWithTaxesDto

        return creditCardDto.detail.taxes
    }
}
