/*
 * Fetches credit card balances over GraphQL, reusing one injected decoder for every call.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardBalancesParametersDto
import com.zalrilio.android.cards.creditcard.home.summary.list.data.decoders.CreditCardBalancesDecoder
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardBalancesApi(
    private val requestHandler: RequestHandler,
    private val creditCardBalancesDecoder: CreditCardBalancesDecoder
) {
    /**
     * Both filters are nullable and are wrapped in CreditCardBalancesParametersDto, which
     * plainGson turns into the query variables; which fields appear depends on that DTO and the
     * Gson settings.
     */
    suspend fun fetchBalances(
        cardIDs: List<String>?,
        statementId: String?
    ) = requestHandler.performRequest(
        GQLPostBody(getBalancesQuery(), DecoderUtils.plainGson.toJson(CreditCardBalancesParametersDto(cardIDs, statementId))),
        creditCardBalancesDecoder
    )
}
