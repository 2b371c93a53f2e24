/*
 * Decodes the response to the account query into the card program id.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.interestrates.data.dto.ProgramIdDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ProgramIdDecoder : Decoder<ProgramIdDto> {

    override fun decode(data: Map<String, Any>): ProgramIdDto =
        DecoderUtils.plainGson
            .run {
                // Takes the credit-card entry of the response data, steps into its account object
                // and reads programId from there. Gson's asJsonObject throws if that entry is
                // absent or is not an object.
                toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
                    .asJsonObject["account"]
                    .let { fromJson(it, ProgramIdDto::class.java) }
            }
}
