/*
 * Builds GraphQL POST bodies for business queries and runs them through the shared RequestHandler,
 * which decodes each response into a typed Result. Each method pairs one query string with one
 * decoder, and only the aggregation call sends variables.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.service

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.mybusiness.data.decoder.MyBusinessAvatarDecoder
import com.zalrilio.android.pymespaymentslink.mybusiness.data.decoder.TransactionAggregationDecoder
import com.zalrilio.android.pymespaymentslink.mybusiness.data.params.TransactionsAggregationParams
import com.zalrilio.android.pymespaymentslink.mybusiness.data.dto.MyBusinessDto
import com.zalrilio.android.pymespaymentslink.mybusiness.data.dto.StatsInCurrentMonthDto

class MyBusinessApi(private val requestHandler: RequestHandler) {

    suspend fun fetchCanCreatePaymentButton(): Result<MyBusinessDto> {
        val body = GQLPostBody(getCanCreatePaymentButtonQuery())
        // Reuses MyBusinessAvatarDecoder, so both business calls decode into MyBusinessDto and
        // callers read only the field their query requested.
        return requestHandler.performRequest(body, MyBusinessAvatarDecoder())
    }

    suspend fun fetchAvatar(): Result<MyBusinessDto> {
        val body = GQLPostBody(getAvatarQuery())
        return requestHandler.performRequest(body, MyBusinessAvatarDecoder())
    }

    suspend fun fetchTransactionsAggregation(params: TransactionsAggregationParams):
            Result<StatsInCurrentMonthDto> {
        val body = GQLPostBody(
            getTransactionsAggregationQuery(),
            DecoderUtils.secondsGson.toJson(params)
        )
        return requestHandler.performRequest(body, TransactionAggregationDecoder())
    }
}
