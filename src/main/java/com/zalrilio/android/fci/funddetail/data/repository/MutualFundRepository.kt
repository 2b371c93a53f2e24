/*
 * Hands the fund id straight to MutualFundApi and returns its Result unchanged, with no caching,
 * mapping or error handling of its own.
 */
package com.zalrilio.android.fci.funddetail.data.repository

import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.funddetail.data.service.api.MutualFundApi
import com.zalrilio.android.core.data.Result

class MutualFundRepository(
    private val mutualFundApi: MutualFundApi
) {
    suspend fun fetchFundDetail(
        fundId: String
    ): Result<FundDetail> = mutualFundApi.fetchFundDetail(fundId)
}
