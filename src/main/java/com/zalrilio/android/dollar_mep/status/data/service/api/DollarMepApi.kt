/*
 * Sends the dollar MEP GraphQL requests. Each method builds a GQLPostBody from a query string and,
 * when the operation takes input, variables serialized to JSON with DecoderUtils.plainGson. It
 * then passes that body with a matching decoder to RequestHandler.performRequest, which decides
 * the returned type. Only getStatus and getTermsAndConditions send no variables.
 */
package com.zalrilio.android.dollar_mep.status.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.order.data.decoder.MepOrdersDecoder
import com.zalrilio.android.dollar_mep.signup.data.decoder.GetTermsAndConditionsDecoder
import com.zalrilio.android.dollar_mep.signup.data.decoder.MepAccountDecoder
import com.zalrilio.android.dollar_mep.signup.data.decoder.MepAccountStatusDecoder
import com.zalrilio.android.dollar_mep.signup.data.query.accountStatusQuery
import com.zalrilio.android.dollar_mep.signup.data.query.termsQuery
import com.zalrilio.android.dollar_mep.simulation.buy.data.service.mutations.previewSellMutation
import com.zalrilio.android.dollar_mep.status.data.service.decoder.MepStatusDecoder
import com.zalrilio.android.dollar_mep.status.data.service.decoder.PreviewSellDecoder
import com.zalrilio.android.dollar_mep.status.data.service.query.query
import com.zalrilio.android.dollar_mep.summary.data.service.decoder.BuyMepDecoder
import com.zalrilio.android.dollar_mep.summary.data.service.decoder.SellMepDecoder
import com.zalrilio.android.dollar_mep.summary.data.service.params.BuySellDollarMepParams
import com.zalrilio.android.dollar_mep.summary.data.service.query.confirmBuyQuery
import com.zalrilio.android.dollar_mep.summary.data.service.query.confirmSellQuery

class DollarMepApi(private val requestHandler: RequestHandler) {

    /**
     * Buy and sell share BuySellDollarMepParams and differ only in the confirm query and decoder,
     * so a field added to the params is sent by both.
     */
    suspend fun buyMep(params: BuySellDollarMepParams) = requestHandler.performRequest(
        GQLPostBody(
            query = confirmBuyQuery,
            variables = DecoderUtils.plainGson.toJson(params)
        ), BuyMepDecoder()
    )

    suspend fun sellMep(params: BuySellDollarMepParams) = requestHandler.performRequest(
        GQLPostBody(
            query = confirmSellQuery,
            variables = DecoderUtils.plainGson.toJson(params)
        ), SellMepDecoder()
    )

    /**
     * The query is named by its full package path rather than imported; the variable key
     * "termsVersionAccepted" must match the name declared in that mutation.
     */
    suspend fun acceptTermsAndConditions(termsVersion: String) = requestHandler.performRequest(
        GQLPostBody(
            query = com.zalrilio.android.dollar_mep.signup.data.query.createAccountMutation,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(Pair("termsVersionAccepted", termsVersion))
            )
        ), MepAccountDecoder()
    )

    /**
     * Sends the account id under the variable "id".
     */
    suspend fun getAccountStatus(accountId: String) = requestHandler.performRequest(
        GQLPostBody(
            query = accountStatusQuery,
            variables = DecoderUtils.plainGson.toJson(mapOf(Pair("id", accountId)))
        ), MepAccountStatusDecoder()
    )

    /**
     * The orders query is built by calling getQuery() at request time, unlike the other
     * operations, which use fixed strings.
     */
    suspend fun getOrders(cursor: String?) = requestHandler.performRequest(
        GQLPostBody(
            query = com.zalrilio.android.dollar_mep.order.data.query.getQuery(),
            variables = DecoderUtils.plainGson.toJson(mapOf(Pair("next", cursor)))
        ), MepOrdersDecoder()
    )

    /**
     * The amount is serialized as a JSON number and the caller-supplied UUID goes under
     * "idempotencyKey". Passing a new UUID on every call is what makes two previews distinct
     * requests.
     */
    suspend fun previewSell(amountToInvest: Long, uuidToSend: String) = requestHandler.performRequest(
        GQLPostBody(
            query = previewSellMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf(
                    Pair("amount", amountToInvest),
                    Pair("idempotencyKey", uuidToSend)
                )
            )
        ), PreviewSellDecoder()
    )

    /**
     * `query` is the status document from StatusQuery.kt, whose response MepStatusDecoder reads at
     * mepUSD.status.
     */
    suspend fun getStatus() = requestHandler.performRequest(
        GQLPostBody(
            query = query
        ), MepStatusDecoder()
    )

    suspend fun getTermsAndConditions() = requestHandler.performRequest(
        GQLPostBody(
            query = termsQuery
        ), GetTermsAndConditionsDecoder()
    )
}
