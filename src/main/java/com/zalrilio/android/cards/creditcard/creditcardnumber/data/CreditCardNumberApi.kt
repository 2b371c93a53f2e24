/*
 * Fetches one card's sensitive data by sending the GraphQL query through the shared request
 * handler and decoding the reply with SensitiveCardDataDecoder.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.data

import com.zalrilio.android.cards.creditcard.core.data.model.CreditCardSensitiveData
import com.zalrilio.android.cards.creditcard.creditcardnumber.data.decoders.SensitiveCardDataDecoder
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardNumberApi(
    private val sensitiveCardDataDecoder: SensitiveCardDataDecoder,
    private val requestHandler: RequestHandler
) {

    /**
     * The variables are serialized as a JSON object with a single cardId key, matching the query's
     * $cardId parameter.
     */
    suspend fun fetchSensitiveData(cardId: String): com.zalrilio.android.core.data.Result<CreditCardSensitiveData> =
        requestHandler.performRequest(
            GQLPostBody(
                query,
                DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId)),
            ),
            decoder = sensitiveCardDataDecoder
        )

}
