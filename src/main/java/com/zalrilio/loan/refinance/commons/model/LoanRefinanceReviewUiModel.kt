/*
 * Pairs two Event fields: a congrats model to show, or an unexpected-error Int. Both payloads may
 * be null.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.review.model.LoanReviewCongratsModel

data class LoanRefinanceReviewUiModel(
    val showCongrats: Event<LoanReviewCongratsModel?>,
    val showUnexpectedError: Event<Int?>
)
