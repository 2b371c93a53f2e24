/*
 * Wraps each Patear GraphQL operation as a suspend call that builds a GQLPostBody from a query
 * string in PatearQueries and passes it, with a decoder for that operation, to
 * PatearRequestHandler.execute. Queries with no arguments send no variables. Mutations serialize
 * their single argument with DecoderUtils.plainGson into a one-key JSON object. That key must
 * equal the $-variable the mutation declares. The class keeps no state besides the handler, and
 * every call builds a fresh decoder, so calls can run in any order.
 */
package com.zalrilio.android.patear.data.service

import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.patear.data.decoders.CreatePatearDecoder
import com.zalrilio.android.patear.data.decoders.PatearChargesDecoder
import com.zalrilio.android.patear.data.decoders.PatearConfirmTyCDecoder
import com.zalrilio.android.patear.data.decoders.PatearDebtsDecoder
import com.zalrilio.android.patear.data.decoders.PatearFetchTyCDecoder
import com.zalrilio.android.patear.data.decoders.PatearHistoryDecoder
import com.zalrilio.android.patear.data.decoders.PatearHistoryPendingPaymentDecoder
import com.zalrilio.android.patear.data.decoders.PatearInformationDecoder
import com.zalrilio.android.patear.data.decoders.PatearPaymentDateDecoder
import com.zalrilio.android.patear.data.decoders.PatearSetPaymentDateDecoder
import com.zalrilio.android.patear.data.decoders.TogglePatearDecoder

class PatearApi(private val requestHandler: PatearRequestHandler) {
    /**
     * Sends the simulate-payments query, not a dedicated payment-date query, and reads the result
     * with PatearPaymentDateDecoder.
     */
    suspend fun fetchPaymentDate() = requestHandler
        .execute(
            postBody = GQLPostBody(getSimulatePaymentsQuery()),
            decoder = PatearPaymentDateDecoder()
        )

    /**
     * Sends paymentId under the key "paymentDay" to match $paymentDay in the create mutation. For
     * example, 5 becomes {"paymentDay":5}, and the mutation types it as PositiveInteger!.
     */
    suspend fun createPatear(paymentId: Long) = requestHandler.execute(
        postBody = GQLPostBody(
            query = getCreateMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf("paymentDay" to paymentId)
            )
        ),
        decoder = CreatePatearDecoder()
    )

    suspend fun fetchCharges() = requestHandler.execute(
        postBody = GQLPostBody(getChargesQuery()),
        decoder = PatearChargesDecoder()
    )

    suspend fun fetchDebts() = requestHandler.execute(
        postBody = GQLPostBody(getPendingPaymentsQuery()),
        decoder = PatearDebtsDecoder()
    )

    suspend fun fetchHistory() = requestHandler.execute(
        postBody = GQLPostBody(getHistoryQuery()),
        decoder = PatearHistoryDecoder()
    )

    suspend fun fetchPendingPayments() = requestHandler.execute(
        postBody = GQLPostBody(getPendingHistoryQuery()),
        decoder = PatearHistoryPendingPaymentDecoder()
    )

    suspend fun fetchInformation() = requestHandler.execute(
        postBody = GQLPostBody(getInformationQuery()),
        decoder = PatearInformationDecoder()
    )

    suspend fun fetchTermsAndConditions() = requestHandler.execute(
        postBody = GQLPostBody(getTermsQuery()),
        decoder = PatearFetchTyCDecoder()
    )

    /**
     * The version is sent as {"version": n}; the accept mutation declares it PositiveInteger!.
     */
    suspend fun confirmTermsAndConditions(version: Long) = requestHandler.execute(
        postBody = GQLPostBody(
            query = getAcceptTermsMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf("version" to version)
            )
        ),
        decoder = PatearConfirmTyCDecoder()
    )

    /**
     * Uses the same "paymentDay" key and type as createPatear, but against the set-payment-day
     * mutation.
     */
    suspend fun setPaymentDate(paymentId: Long) = requestHandler.execute(
        postBody = GQLPostBody(
            query = getSetPaymentDayMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf("paymentDay" to paymentId)
            )
        ),
        decoder = PatearSetPaymentDateDecoder()
    )

    /**
     * For activated = true this sends {"enabled":true}, matching the non-null Boolean $enabled of
     * the toggle mutation.
     */
    suspend fun togglePatear(activated: Boolean) = requestHandler.execute(
        postBody = GQLPostBody(
            query = getToggleMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf("enabled" to activated)
            )
        ),
        decoder = TogglePatearDecoder()
    )
}
