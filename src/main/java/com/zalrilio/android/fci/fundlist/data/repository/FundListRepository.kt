/*
 * Passes fund-list fetches straight to FundListApi and returns its Result unchanged, with no
 * caching or mapping.
 */
package com.zalrilio.android.fci.fundlist.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.fundlist.data.service.api.FundListApi

class FundListRepository(
    private val fundListApi: FundListApi,
) {

    suspend fun fetchFunds(): Result<List<FundDetail>> = fundListApi.fetchFundList()
}
