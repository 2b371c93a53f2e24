/*
 * Sends the two shared GraphQL reads, the bank date and the UVA rate, through the injected
 * RequestHandler, pairing each query string with the decoder that turns its response data into a
 * typed result.
 */
package com.zalrilio.time_deposit.common.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.time_deposit.common.data.service.decoder.TimeDepositBankDateDecoder
import com.zalrilio.time_deposit.common.data.service.decoder.TimeDepositUvaRateDecoder
import com.zalrilio.time_deposit.common.data.service.query.bankDateQuery
import com.zalrilio.time_deposit.common.data.service.query.uvaRateQuery

class TimeDepositCommonApi(
    private val requestHandler: RequestHandler
) {
    /**
     * Builds a fresh decoder per call; performRequest returns whatever wrapper the handler
     * produces around the decoded value.
     */
    suspend fun fetchBankDate() =
        requestHandler.performRequest(
            body = GQLPostBody(bankDateQuery),
            decoder = TimeDepositBankDateDecoder()
        )

    suspend fun fetchUvaRate() =
        requestHandler.performRequest(
            body = GQLPostBody(uvaRateQuery),
            decoder = TimeDepositUvaRateDecoder()
        )
}
