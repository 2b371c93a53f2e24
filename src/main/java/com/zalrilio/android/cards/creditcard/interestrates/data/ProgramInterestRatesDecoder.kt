/*
 * Decodes the interest-rates response into the punitive and partial-payment rate pair.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.interestrates.data.dto.ProgramInterestRatesDto
import com.zalrilio.android.cards.creditcard.interestrates.data.dto.ProgramInterestRatesReturnDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ProgramInterestRatesDecoder : Decoder<ProgramInterestRatesDto> {

    override fun decode(data: Map<String, Any>): ProgramInterestRatesDto =
        DecoderUtils.plainGson
            .run {
                // Unlike the program id decoder, this reads the credit-card entry whole. It parses
                // the entry into the wrapper DTO, whose single programInterestRates field mirrors
                // the query nesting, and getProgramInterestRates unwraps it.
                toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
                    .let {
                        fromJson(it, ProgramInterestRatesReturnDto::class.java)
                    }
            }.getProgramInterestRates()
}
