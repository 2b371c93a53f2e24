/*
 * Groups the values for the home screen: an optional credit line, the state, an optional warning,
 * a chip Int, the month text and a subscription cost.
 */
package com.zalrilio.android.patear.domain.model.home

import com.zalrilio.android.patear.data.dto.CreditLineDto
import com.zalrilio.android.patear.domain.model.PatearState

data class PatearHomeData(
    val creditLine: CreditLineDto?,
    val patearState: PatearState,
    val warningMessage: String?,
    val chipText: Int,
    val currentMonth: String,
    val subscriptionCost: Long
)
