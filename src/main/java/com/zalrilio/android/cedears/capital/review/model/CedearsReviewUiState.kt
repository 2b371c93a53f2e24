/*
 * Immutable review UI state; by default the review and countdown are null and every flag is false.
 */
package com.zalrilio.android.cedears.capital.review.model

data class CedearsReviewUiState(
    val cedearsReview: CedearsReviewModel? = null,
    val countDownTime: Long? = null,
    val confirmationEnabled: Boolean = false,
    val affidavitChecked: Boolean = false,
    val loadingButton: Boolean = false
)
