/*
 * Exposes three suspend calls that each wrap one GraphQL query string in a GQLPostBody and pass
 * it, with a matching decoder, to the shared RequestHandler, which yields a Result. The only state
 * the calls share is the injected handler and banner decoder, so they can run in any order.
 */
package com.zalrilio.loan.list.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.list.model.LoanCreditInfoModel
import com.zalrilio.loan.list.service.decoder.LoanBannerCreditInfoDecoder
import com.zalrilio.loan.list.service.decoder.LoanCreditInfoDecoder
import com.zalrilio.loan.list.service.decoder.LoanListDecoder
import com.zalrilio.loan.list.service.query.bannerCreditInfoQuery
import com.zalrilio.loan.list.service.query.creditInfoQuery
import com.zalrilio.loan.list.service.query.loansQuery

/**
 * API wrapper methods for fetching loans from GQL.
 */
class LoanListApi(
    private val requestHandler: RequestHandler,
    private val loanBannerCreditInfoDecoder: LoanBannerCreditInfoDecoder
) {

    /**
     * Only this call reuses the injected decoder. The other two build a fresh decoder on every
     * call.
     */
    suspend fun fetchBannerCreditInfo(): Result<LoanCreditInfoModel> =
        requestHandler.performRequest(GQLPostBody(bannerCreditInfoQuery), loanBannerCreditInfoDecoder)

    suspend fun fetchCreditInfo(): Result<LoanCreditInfoModel> =
        requestHandler.performRequest(GQLPostBody(creditInfoQuery), LoanCreditInfoDecoder())

    suspend fun fetchLoans(): Result<List<Loan>> =
        requestHandler.performRequest(GQLPostBody(loansQuery), LoanListDecoder())
}
