/*
 * One review row: Int title and description, an optional description parameter and an optional Int
 * tooltip.
 */
package com.zalrilio.loan.review.model

data class LoanReviewRow(
        val title: Int,
        val description: Int,
        val descriptionParam: String? = null,
        val toolTipDescription: Int? = null
)
