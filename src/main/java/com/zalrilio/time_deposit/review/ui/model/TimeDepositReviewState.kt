/*
 * The review content is either Loading, which has no data, or Success, which holds the review
 * model.
 */
package com.zalrilio.time_deposit.review.ui.model

import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewModel

sealed class TimeDepositReviewState {
    object Loading : TimeDepositReviewState()

    data class Success(
        val timeDepositReviewModel: TimeDepositReviewModel
    ) : TimeDepositReviewState()
}
