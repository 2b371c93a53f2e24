/*
 * Screen state that is either Loading or Success. Success carries the content, optional interest
 * and pre-cancellation data, an interest-checkbox flag that defaults to false, and a
 * button-loading flag.
 */
package com.zalrilio.loan.review.ui.view

import com.zalrilio.loan.refinance.commons.model.LoanInterestAndPreCancellationUiModel

sealed class LoanReviewState {
    object Loading : LoanReviewState()
    data class Success(
        val content: ReviewContent,
        val loanInterestAndPreCancellationUiModel: LoanInterestAndPreCancellationUiModel? = null,
        val isInterestBoxChecked: Boolean = false,
        val buttonLoading: Boolean
    ) : LoanReviewState()
}
