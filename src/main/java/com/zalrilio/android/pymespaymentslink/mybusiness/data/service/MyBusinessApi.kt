package com.zalrilio.android.pymespaymentslink.mybusiness.data.service

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.mybusiness.data.decoder.MyBusinessAvatarDecoder
import com.zalrilio.android.pymespaymentslink.mybusiness.data.decoder.TransactionAggregationDecoder
import com.zalrilio.android.pymespaymentslink.mybusiness.data.params.TransactionsAggregationParams

class MyBusinessApi(private val requestHandler: RequestHandler) {

    /**
     * Result is untyped, so callers must cast Success data to the type the decoder produces.
     */
    suspend fun fetchCanCreatePaymentButton(): Result<*, *> {
        val body = GQLPostBody(getCanCreatePaymentButtonQuery())
        return requestHandler.performRequest(body, MyBusinessAvatarDecoder())
    }

    suspend fun fetchAvatar(): Result<*, *> {
        val body = GQLPostBody(getAvatarQuery())
        return requestHandler.performRequest(body, MyBusinessAvatarDecoder())
    }

    suspend fun fetchTransactionsAggregation(params: TransactionsAggregationParams):
            Result<*, *> {
        // Params are serialized with the seconds Gson; its JSON keys must match the query
        // variables accountId, interval, from, to and category, or the required ones arrive
        // missing.
        val body = GQLPostBody(
            getTransactionsAggregationQuery(),
            DecoderUtils.secondsGson.toJson(params)
        )
        return requestHandler.performRequest(body, TransactionAggregationDecoder())
    }
}
