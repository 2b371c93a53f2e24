/*
 * Keeps only the fund DTOs whose allowed investor profiles include the given profile, and wraps
 * each one in a MutualFund inside a FundItem.
 */
package com.zalrilio.android.fci.fundlist.data.mapper

import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.fundlist.model.FundItem
import com.zalrilio.android.fci.home.data.dto.MutualFund
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType

class FundListMapper {
    fun toFundItemsForProfile(
        listDto: List<FundDetail>,
        mutualFundUserProfileType: MutualFundUserProfileType,
    ): List<FundItem> = listDto
        .filter { dto ->
            dto.allowedInvestorProfiles.contains(mutualFundUserProfileType)
        }
        .map { dto ->
            FundItem(fund = MutualFund(detail = dto))
        }
}
