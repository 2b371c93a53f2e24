/*
 * Sends the two temporary-limit GraphQL operations through the shared RequestHandler, pairing each
 * body with the decoder for its reply. The confirmation uses NullModelDecoder, while the offer
 * fetch decodes to a TemporaryLimitsDto.
 */
package com.zalrilio.android.cards.creditcard.limits.data

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder

class TemporaryLimitsApi(private val requestHandler: RequestHandler) {

    /**
     * The variables JSON matches the mutation's $cost; for a cost of 250 it is {"cost":250}.
     */
    suspend fun confirmTemporaryLimitOffer(cost: Int) =
        requestHandler.performRequest(
            GQLPostBody(
                getConfirmTemporaryLimitMutation(),
                DecoderUtils.plainGson.toJson(mapOf("cost" to cost))
            ), NullModelDecoder()
        )

    /**
     * The query takes no variables, so only the query text is passed.
     */
    suspend fun fetchTemporaryLimitsOffer() =
        requestHandler.performRequest(
            GQLPostBody(
                getTemporaryLimitsQuery()
            ), TemporaryLimitsDecoder()
        )
}
