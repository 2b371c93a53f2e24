package com.zalrilio.loan.refinance.commons.model.type

/**
 * Loan refinance type model, with an optional entry for each refinance option
 *
 * - [LoanRefinanceAdvancement]
 * - [LoanRefinanceLessEachMonth]
 * - [LoanRefinanceLessInstallment]
 * - [LoanRefinancePayAll]
 */
data class LoanRefinanceTypeModel(
    val advancement: LoanRefinanceAdvancement? = null,
    val lessEachMonth: LoanRefinanceLessEachMonth? = null,
    val lessInstallment: LoanRefinanceLessInstallment? = null,
    val payAll: LoanRefinancePayAll? = null,
    val shouldShowError: Boolean = false
)
