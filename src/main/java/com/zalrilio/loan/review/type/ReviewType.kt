/*
 * Lists the three review flows and bundles, for each flow, the provider that builds loan creation
 * params, the screen properties, an optional modal message resource and whether a congratulations
 * step follows. Callers pick a constant and read everything that flow needs from it.
 */
package com.zalrilio.loan.review.type

import com.zalrilio.loan.R
import com.zalrilio.loan.review.type.params.LoanReviewAdvancementParams
import com.zalrilio.loan.review.type.params.LoanReviewParamsProvider
import com.zalrilio.loan.review.type.params.LoanReviewRefinanceParams
import com.zalrilio.loan.review.type.params.LoanReviewRegularParams

enum class ReviewType(
    val modalMessage: Int?,
    private val shouldShowCongrats: Boolean,
    val loanCreationParams: LoanReviewParamsProvider,
    val properties: ReviewTypeProperties
) {
    REGULAR(
        modalMessage = null,
        shouldShowCongrats = true,
        loanCreationParams = LoanReviewRegularParams(),
        properties = ReviewTypeProperties.REGULAR_PROPERTIES
    ),

    ADVANCEMENT(
        modalMessage = null,
        shouldShowCongrats = true,
        loanCreationParams = LoanReviewAdvancementParams(),
        properties = ReviewTypeProperties.ADVANCEMENT_PROPERTIES
    ),

    /**
     * Only REFINANCE carries a modal message and turns congratulations off.
     */
    REFINANCE(
        modalMessage = R.string.loan_review_refinance_modal_message,
        shouldShowCongrats = false,
        loanCreationParams = LoanReviewRefinanceParams(),
        properties = ReviewTypeProperties.REFINANCE_PROPERTIES
    );

    fun shouldShowCongrats(): Boolean = shouldShowCongrats
}
