/*
 * Sends the preview-buy GraphQL mutation through the shared RequestHandler and turns the reply
 * into a PreviewOrderDto with PreviewBuyDecoder.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.data.service.decoder.PreviewBuyDecoder
import com.zalrilio.android.dollar_mep.simulation.buy.data.service.mutations.previewBuyMutation

class BuyMepApi(private val requestHandler: RequestHandler) {
    suspend fun previewBuy(amountToInvest: Long, uuidToSend: String): Result<PreviewOrderDto> {
        // The variables go as a JSON string built by plainGson, with keys matching the mutation's
        // amount and idempotencyKey variables; the caller supplies uuidToSend, so repeating one
        // preview with the same value resends the same key.
        return requestHandler.performRequest(
            GQLPostBody(
                query = previewBuyMutation,
                variables = DecoderUtils.plainGson.toJson(
                    mapOf(
                        "amount" to amountToInvest,
                        "idempotencyKey" to uuidToSend
                    )
                )
            ), decoder = PreviewBuyDecoder()
        )
    }
}
