/*
 * Holds the screen resources for each flow: a row provider plus string resources for the title,
 * amount title and button. ReviewType links to these constants by name, and the declaration order
 * here differs from ReviewType, so the ordinals do not line up.
 */
package com.zalrilio.loan.review.type

import com.zalrilio.loan.R
import com.zalrilio.loan.review.mapper.row.LoanReviewAdvancementRowProvider
import com.zalrilio.loan.review.mapper.row.LoanReviewRefinanceRowProvider
import com.zalrilio.loan.review.mapper.row.LoanReviewRegularRowProvider
import com.zalrilio.loan.review.mapper.row.LoanReviewRowProvider

enum class ReviewTypeProperties(
    val rowsProvider: LoanReviewRowProvider,
    val title: Int,
    val amountTitle: Int?,
    val buttonTitle: Int
) {
    REFINANCE_PROPERTIES(
        LoanReviewRefinanceRowProvider(),
        R.string.loan_review_refinance_title,
        null,
        R.string.loan_review_refinance_button
    ),
    REGULAR_PROPERTIES(
        LoanReviewRegularRowProvider(),
        R.string.loan_review_regular_title,
        R.string.loan_review_regular_amount_title,
        R.string.loan_review_confirm_button
    ),
    ADVANCEMENT_PROPERTIES(
        LoanReviewAdvancementRowProvider(),
        R.string.loan_review_advancement_title,
        R.string.loan_review_advancement_amount_title,
        R.string.loan_review_confirm_button
    )
}
