/*
 * Requests the limits of the given cards in a single GraphQL call and decodes the response into
 * one DTO per card.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.data

import com.zalrilio.android.cards.creditcard.home.mycards.data.decoder.CreditCardCardsLimitsDecoder
import com.zalrilio.android.cards.creditcard.home.mycards.data.dto.CreditCardCardsLimitsDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardsInfoApi(
    private val requestHandler: RequestHandler,
    private val creditCardCardsLimitsDecoder: CreditCardCardsLimitsDecoder,
)  {

    /**
     * Serializes the ids as a JSON variables object keyed cardIDs, matching the $cardIDs variable
     * declared by QUERY, and leaves building the DTO list to the decoder.
     */
    suspend fun fetchCardsLimits(
        cardIds: List<String>,
    ): Result<List<CreditCardCardsLimitsDto>> =
        requestHandler.performRequest(
            GQLPostBody(
                query = QUERY,
                variables = DecoderUtils.plainGson.toJson(mapOf("cardIDs" to cardIds)),
            ),
            creditCardCardsLimitsDecoder
        )
}
