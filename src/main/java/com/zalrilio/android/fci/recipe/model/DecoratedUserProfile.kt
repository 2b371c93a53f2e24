/*
 * Pairs a nullable profile type with a tooltip flag that defaults to false.
 */
package com.zalrilio.android.fci.recipe.model

import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType

class DecoratedUserProfile(
    val profileType: MutualFundUserProfileType?,
    val shouldShowTooltip: Boolean = false
)
