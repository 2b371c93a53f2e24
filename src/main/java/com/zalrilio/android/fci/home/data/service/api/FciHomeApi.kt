/*
 * Sends the funds and profile GraphQL queries through RequestHandler, and decodes both into
 * MutualFundDto.
 */
package com.zalrilio.android.fci.home.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.fci.home.data.service.decoder.GetMutualFundsDecoder
import com.zalrilio.android.fci.home.data.service.query.getMutualFundsQuery
import com.zalrilio.android.fci.home.data.service.query.getProfileQuery

class FciHomeApi(
    private val requestHandler: RequestHandler,
) {
    suspend fun fetchMutualFunds() = requestHandler.performRequest(
        body = GQLPostBody(query = getMutualFundsQuery()),
        decoder = GetMutualFundsDecoder()
    )

    /**
     * Reuses GetMutualFundsDecoder because the profile query also nests its result under
     * mutualFunds, so only the profile part of the decoded MutualFundDto comes from this response.
     */
    suspend fun fetchProfile() = requestHandler.performRequest(
        body = GQLPostBody(query = getProfileQuery()),
        decoder = GetMutualFundsDecoder()
    )
}
