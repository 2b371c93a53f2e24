/*
 * Sends the deal query and the voucher redemption mutation through RequestHandler, pairing each
 * GraphQL body with a new decoder for that response.
 */
package com.zalrilio.android.deals.data.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.deals.data.api.decoders.DealDecoder
import com.zalrilio.android.deals.data.api.decoders.RedeemVoucherDecoder
import com.zalrilio.android.deals.data.api.queries.dealQuery
import com.zalrilio.android.deals.data.api.queries.redeemVoucherMutation

class DealsApi(private val requestHandler: RequestHandler) {

    /**
     * The transaction ID goes as a JSON variables string, so t1 becomes {"transactionId":"t1"},
     * and DealDecoder reads the reply.
     */
    suspend fun fetchTransactionDeal(transactionId: String) = requestHandler.performRequest(
        body = GQLPostBody(
            query = dealQuery,
            variables = DecoderUtils.plainGson.toJson(mapOf("transactionId" to transactionId))
        ),
        decoder = DealDecoder()
    )

    /**
     * Voucher IDs are encoded the same way, so v9 is sent as {"voucherId":"v9"} and decoded by
     * RedeemVoucherDecoder.
     */
    suspend fun redeemVoucher(voucherId: String) = requestHandler.performRequest (
        body = GQLPostBody(
            query = redeemVoucherMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("voucherId" to voucherId))
        ),
        decoder = RedeemVoucherDecoder()
    )
}
