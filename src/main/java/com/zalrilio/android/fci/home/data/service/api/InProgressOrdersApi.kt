/*
 * Issues the in-progress orders query and the cancel-order mutation through RequestHandler, each
 * wrapped in a GQLPostBody and decoded by its own decoder.
 */
package com.zalrilio.android.fci.home.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.fci.home.data.dto.MutualFundsInProgressOrders
import com.zalrilio.android.fci.home.data.service.decoder.MutualFundsInProgressOrdersDecoder
import com.zalrilio.android.fci.home.data.service.query.getCancelOrderMutation
import com.zalrilio.android.fci.home.data.service.query.getInProgressOrdersQuery
import com.zalrilio.android.core.models.NullModel

class InProgressOrdersApi(
    private val requestHandler: RequestHandler
) {

    suspend fun getInProgressOrders(): Result<MutualFundsInProgressOrders> {
        return requestHandler.performRequest(GQLPostBody(
            query = getInProgressOrdersQuery()
        ), MutualFundsInProgressOrdersDecoder())
    }

    /**
     * The response is decoded with NullModelDecoder, so the Result carries a NullModel rather than
     * any order data.
     */
    suspend fun cancelOrder(orderId: String): Result<NullModel> {
        return requestHandler.performRequest(GQLPostBody(
            query = getCancelOrderMutation(),
            variables =  DecoderUtils.plainGson.toJson(
                mapOf(
                    "orderId" to orderId
                )
            )
        ),NullModelDecoder())
    }
}
