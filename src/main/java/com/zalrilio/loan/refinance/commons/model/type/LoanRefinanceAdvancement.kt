/*
 * Holds a loan with its current and maximum advancement amounts.
 */
package com.zalrilio.loan.refinance.commons.model.type

import com.zalrilio.loan.commons.dto.loan.Loan

data class LoanRefinanceAdvancement(
    val currentAmount: Long,
    val maxAmount: Long,
    val loan: Loan
)
