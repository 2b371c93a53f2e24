/*
 * Sends GraphQL POST requests through RequestHandler, each pairing a query or mutation text with
 * JSON variables and a decoder for the response. The home fetch serializes PaymentHomeParams with
 * secondsGson, while cancel and refund send a single "id" variable through plainGson. Each method
 * returns whatever performRequest yields for its decoder.
 */
package com.zalrilio.android.pymespaymentslink.home.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.home.data.service.decoder.CancelPaymentDecoder
import com.zalrilio.android.pymespaymentslink.home.data.service.decoder.PymesHomeDecoder
import com.zalrilio.android.pymespaymentslink.home.data.service.decoder.RefundPaymentDecoder
import com.zalrilio.android.pymespaymentslink.home.data.service.params.PaymentHomeParams
import com.zalrilio.android.pymespaymentslink.home.data.service.query.cancelPaymentMutation
import com.zalrilio.android.pymespaymentslink.home.data.service.query.paymentButtonsQuery
import com.zalrilio.android.pymespaymentslink.home.data.service.query.refundPaymentMutation

class PymesHomeApi(private val requestHandler: RequestHandler) {
    /**
     * The whole params object becomes the variables JSON, so its serialized field names are the
     * GraphQL variable names.
     */
    suspend fun fetchHomePayments(params: PaymentHomeParams) = requestHandler.performRequest(
        GQLPostBody(query = paymentButtonsQuery, variables = DecoderUtils.secondsGson.toJson(params)),
        decoder = PymesHomeDecoder()
    )

    /**
     * Cancel and refund differ only in mutation text and decoder; both send the payment id under
     * "id".
     */
    suspend fun cancelPayment(idPayment: String) = requestHandler.performRequest(
        GQLPostBody(
            query = cancelPaymentMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("id" to idPayment))
        ),
        decoder = CancelPaymentDecoder()
    )

    suspend fun refundPayment(idPayment: String) = requestHandler.performRequest(
        GQLPostBody(
            query = refundPaymentMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("id" to idPayment))
        ),
        decoder = RefundPaymentDecoder()
    )
}
