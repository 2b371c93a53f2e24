/*
 * Carries a requested amount, an optional simulation, creation details and optional transaction
 * data for an installment review.
 */
package com.zalrilio.loan.review.model

import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.simulation.dto.TransactionData

/**
 * Only transactionData and startDay have defaults, both null.
 */
data class LoanInstallmentReviewModel(
    val requestAmount: Long,
    val loanSingleSimulation: LoanSingleSimulation?,
    val customDate: Boolean,
    val creationType: String,
    val transactionData: TransactionData? = null,
    val startDay: Int? = null
)
