/*
 * Fetches the pending scheduled payment. It posts the GraphQL query from getQuery through the
 * request handler, and PendingScheduledDecoder turns the response into the DTO wrapped in a
 * Result.
 */
package com.zalrilio.android.cards.creditcard.paysummary.data

import com.zalrilio.android.cards.creditcard.paysummary.data.dto.PendingScheduledPaymentDTO
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody

class PendingScheduledPaymentApi(private val requestHandler: RequestHandler, private val pendingScheduledDecoder: PendingScheduledDecoder) {

    suspend fun fetchPendingScheduledPayment(): Result<PendingScheduledPaymentDTO> {
        // The body carries only the query text, since query q declares no variables.
        val body = GQLPostBody(getQuery)
        return requestHandler.performRequest(
            body,
            pendingScheduledDecoder
        )
    }
}
