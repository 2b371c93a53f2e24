/*
 * Combines the two investor-test results, the profile wording and the computed profile type, into
 * one display model, copying every value unchanged.
 */
package com.zalrilio.android.investments.investortest.mapper

import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileType
import com.zalrilio.android.investments.investortest.data.dto.InvestmentUserProfileTypeWording
import com.zalrilio.android.investments.investortest.model.ProfileTypeModel

/**
 * Holds no state, so one instance can be reused, and an empty title or description passes straight
 * through to the model.
 */
class ProfileTypeMapper {
    /**
     * Title and description come from the wording. Colors and icon come from the profile type.
     */
    fun toProfileTypeModel(
        investmentUserProfileTypeWording: InvestmentUserProfileTypeWording,
        mutualFundUserProfileType: InvestmentUserProfileType
    ) = ProfileTypeModel(
        title = investmentUserProfileTypeWording.title,
        description = investmentUserProfileTypeWording.description,
        backgroundTint = mutualFundUserProfileType.backgroundTint,
        icon = mutualFundUserProfileType.icon,
        textColor = mutualFundUserProfileType.textColor
    )
}
