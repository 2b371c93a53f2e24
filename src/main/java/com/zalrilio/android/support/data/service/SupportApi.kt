/*
 * Sends one GraphQL query per page of tickets. The page number is encoded as the variables JSON
 * with the shared seconds-based Gson, and it is passed with a TicketsDecoder to the request
 * handler, so the response is read into a TicketPage.
 */
package com.zalrilio.android.support.data.service

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.support.data.service.decoder.TicketsDecoder

class SupportApi(private val requestHandler: RequestHandler) {
    suspend fun fetchTickets(page: Int) =
        requestHandler.performRequest(
            GQLPostBody(
                "query q(\$page: PositiveInteger!) { tickets(page: \$page) { nextPage tickets { agentId body createdAt id status title } } }",
                DecoderUtils.secondsGson.toJson(mapOf("page" to page))
            ), TicketsDecoder()
        )
}
