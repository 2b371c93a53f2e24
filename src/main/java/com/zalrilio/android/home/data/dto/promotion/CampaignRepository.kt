/*
 * Passes the account, from, to, group and minimum-amount arguments unchanged and in order to
 * CampaignApi.fetchAccumulatedChances, and returns its result.
 */
package com.zalrilio.android.home.data.dto.promotion

import com.zalrilio.android.home.data.api.CampaignApi

class CampaignRepository(
    private val service: CampaignApi,
) {
    suspend fun getCampaign(
        accountId: String,
        from: String,
        to: String,
        group: String,
        minAmount: Int,
    ) = service.fetchAccumulatedChances(
        accountId,
        from,
        to,
        group,
        minAmount
    )
}
