package com.zalrilio.android.cedears.capital.review.model

/**
 * Defaults mean nothing is loaded, no countdown, and confirmation stays disabled.
 */
data class CedearsReviewUiState(
    val showCedearsReview: CedearsReviewModel? = null,
    val showCountDownTime: Long? = null,
    val showConfirmationEnabled: Boolean = false,
    val showAffidavitChecked: Boolean = false,
    val showLoadingButton: Boolean = false
)
