/*
 * Sends the statement query and the payment mutation through RequestHandler and hands each
 * response to a matching decoder. Each request is a GQLPostBody that pairs GraphQL text with
 * variables serialized by plainGson. getStatement yields a CreditCardStatementDto, and
 * performPayment yields the string the server returns under performPayment.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data

import com.zalrilio.android.cards.creditcard.home.summary.data.decoders.GetStatementDecoder
import com.zalrilio.android.cards.creditcard.home.summary.data.decoders.PerformPaymentDecoder
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.CreditCardStatementDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class StatementApi(private val requestHandler: RequestHandler) {

    /**
     * The id is wrapped in a one-entry map keyed statementId, which is the variable name the query
     * declares.
     */
    suspend fun getStatement(statementId: String?): Result<CreditCardStatementDto> {
        return requestHandler.performRequest(
            GQLPostBody(query, DecoderUtils.plainGson.toJson(mapOf("statementId" to statementId))),
            GetStatementDecoder()
        )
    }

    suspend fun performPayment(
        amount: Long,
        currency: PerformPaymentsParamsDto.Currency,
        paymentOption: PerformPaymentsParamsDto.PaymentOption
    ): Result<String> {
        // The DTO's property names match the mutation's variables, so the serialized object serves
        // as the variables map; enums go out by name, e.g. FULL.
        return requestHandler.performRequest(
            GQLPostBody(
                mutation,
                DecoderUtils.plainGson.toJson(
                    PerformPaymentsParamsDto(
                        amount = amount,
                        currency = currency,
                        paymentOption = paymentOption
                    )
                )
            ),
            PerformPaymentDecoder()
        )
    }
}
