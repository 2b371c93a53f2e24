/*
 * Review screen state built from a banner and detail containers, with a province tax warning that
 * stays null unless it is set.
 */
package com.zalrilio.time_deposit.review.domain.model

import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel

data class TimeDepositReviewModel(
    val title: Int,
    val titleButton: Int,
    val banner: TimeDepositReviewBanner,
    val detail: List<TimeDepositContainerModel>,
    val provinceTaxWarning: String? = null
)
