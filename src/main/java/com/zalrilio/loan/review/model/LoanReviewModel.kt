/*
 * Holds a review's title, two percentage strings, its rows and a button title.
 */
package com.zalrilio.loan.review.model

data class LoanReviewModel(
    val title: Int,
    @Suppress("PropertyName") val TNAPercentage: String,
    @Suppress("PropertyName") val CFTAIVAPercentage: String,
    val rows: List<LoanReviewRow>,
    val buttonTitle: Int
)
