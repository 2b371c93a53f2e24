/*
 * Reads the Boolean result of the statement mail mutation from the credit card entry of the
 * response, using `SendStatementPdfMailReturnDto`.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.dto.SendStatementPdfMailReturnDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class SendStatementPdfMailDecoder : Decoder<Boolean> {

    override fun decode(data: Map<String, Any>): Boolean {
        // This uses the same tree-then-DTO conversion as `GetStatementPdfDecoder`, so both
        // decoders expect the same top-level key.
        val creditCardElement = DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
        val returnDto = DecoderUtils.plainGson.fromJson(creditCardElement, SendStatementPdfMailReturnDto::class.java)
        return returnDto.sendStatementMail
    }
}
