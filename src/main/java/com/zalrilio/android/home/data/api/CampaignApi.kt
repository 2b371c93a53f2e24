/*
 * Fetches a count of accumulated chances by posting a GraphQL aggregation query with JSON
 * variables. The response goes to a decoder that turns it into an Int wrapped in Result.
 */
package com.zalrilio.android.home.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.home.data.api.decoder.CampaignAccumulatedChancesDecoder

class CampaignApi(
    private val requestHandler: RequestHandler
) {
    suspend fun fetchAccumulatedChances(
        accountId: String?,
        from: String,
        to: String,
        group: String,
        minAmount: Int
    ): Result<Int> {
        val query = accumulatedChancesQuery

        // Variables are built only when accountId is non-null. Otherwise the query is posted with
        // null variables, as in fetchAccumulatedChances(null, ...).
        val variables = accountId?.let {
            DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to it,
                    "from" to from,
                    "to" to to,
                    "group" to group,
                    "minAmount" to minAmount
                )
            )
        }

        return requestHandler.performRequest(
            GQLPostBody(query, variables),
            CampaignAccumulatedChancesDecoder()
        )
    }
}
