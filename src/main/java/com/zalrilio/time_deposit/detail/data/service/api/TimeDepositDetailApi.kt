/*
 * Builds a GraphQL POST body from the detail query and JSON-encoded variables, then passes it with
 * a new detail decoder to the request handler, whose Result is returned as is.
 */
package com.zalrilio.time_deposit.detail.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.detail.data.dto.TimeDepositDetailDto
import com.zalrilio.time_deposit.detail.data.service.decoder.TimeDepositDetailDecoder
import com.zalrilio.time_deposit.detail.data.service.query.getQuery

class TimeDepositDetailApi(private val requestHandler: RequestHandler) {
    suspend fun fetchDetail(timeDepositId: String, accountId: String?): Result<TimeDepositDetailDto> {
        val query = getQuery()
        // accountId may be null, and the keys must match the $id and $accountId variable names
        // declared in the query.
        val params = hashMapOf("id" to timeDepositId, "accountId" to accountId)
        val variables = DecoderUtils.plainGson.toJson(params)
        val body = GQLPostBody(query, variables)
        return requestHandler.performRequest(body, TimeDepositDetailDecoder())
    }
}
