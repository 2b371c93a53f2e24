/*
 * Fetches the fund list by posting the GraphQL query from FundListQuery through the shared
 * RequestHandler, which decodes the response into FundDetail objects with MutualFundsListDecoder.
 */
package com.zalrilio.android.fci.fundlist.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.fundlist.data.service.decoder.MutualFundsListDecoder
import com.zalrilio.android.fci.fundlist.data.service.query.query

class FundListApi(
    private val requestHandler: RequestHandler,
) {
    suspend fun fetchFundList(): Result<List<FundDetail>> {
        val body = GQLPostBody(query)
        return requestHandler.performRequest(
            body = body,
            decoder = MutualFundsListDecoder(),
        )
    }
}
