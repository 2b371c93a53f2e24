/*
 * Turns the raw response map into the statement PDF URL by reading the credit card entry through
 * the `GetStatementPdfReturnDto` shape.
 */
package com.zalrilio.android.cards.creditcard.home.summary.pdf.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.home.summary.pdf.data.dto.GetStatementPdfReturnDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class GetStatementPdfDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String {
        // Re-encoding the untyped map value into a JSON tree lets Gson bind it to the DTO without
        // a second string parse.
        val creditCardElement = DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
        val returnDto = DecoderUtils.plainGson.fromJson(creditCardElement, GetStatementPdfReturnDto::class.java)
        // The nested `url` is the whole result that `StatementPdfApi.fetchStatementPdf` hands
        // back.
        return returnDto.statementPdf.url

    }
}
