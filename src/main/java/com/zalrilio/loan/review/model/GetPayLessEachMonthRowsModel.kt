/*
 * Groups an existing loan, a single simulation, a tab type and pre-cancellation costs as inputs
 * for building rows.
 */
package com.zalrilio.loan.review.model

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.loan.LoanPreCancellationCost
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation

/**
 * Every field defaults to null, so callers may pass only the parts they have.
 */
data class GetPayLessEachMonthRowsModel(
    val originalLoan: Loan? = null,
    val newLoan: LoanSingleSimulation? = null,
    val tabType: String? = null,
    val loanPreCancellationCosts: LoanPreCancellationCost? = null,
)
