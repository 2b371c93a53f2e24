/*
 * Holds the review screen's whole state in one value. By default the content is Loading, the
 * button loading flag is off, and the congrats model and the bottom sheet are null.
 */
package com.zalrilio.time_deposit.review.ui.model

import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel

data class TimeDepositReviewUiModel(
    val timeDepositReviewState: TimeDepositReviewState = TimeDepositReviewState.Loading,
    val showButtonLoading: Boolean = false,
    val timeDepositCongratsModel: TimeDepositCongratsModel? = null,
    val timeDepositReviewBottomSheetState: TimeDepositReviewBottomSheetState? = null
)
