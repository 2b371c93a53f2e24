/*
 * Declares the one operation each review row provider implements, which turns the review type,
 * simulation, amounts, start day and a Context into a list of rows that may hold nulls.
 */
package com.zalrilio.loan.review.mapper.row

import android.content.Context
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.review.model.LoanReviewRow
import com.zalrilio.loan.review.type.ReviewTypeProperties

interface LoanReviewRowProvider {
    fun provideRows(
        loanReviewType: ReviewTypeProperties,
        loanSingleSimulation: LoanSingleSimulation,
        taxesAmount: Long,
        requestAmount: Long,
        refinanceAmount: Long?,
        startDay: Int,
        context: Context
    ): List<LoanReviewRow?>
}
