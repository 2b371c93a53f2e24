/*
 * Thin pass-through over LoanCreationApi: createLoan forwards the params unchanged, and
 * fetchLoanTerms maps onto simulateLoanTerms; both suspend, so callers need a coroutine.
 */
package com.zalrilio.loan.review.repository

import com.zalrilio.loan.creation.service.api.LoanCreationApi
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanTermsParams

class LoanReviewRepository(
    private val loanCreationApi: LoanCreationApi
) {
    suspend fun createLoan(loanCreationParams: LoanCreationParams) = loanCreationApi.createLoan(loanCreationParams)

    suspend fun fetchLoanTerms(loanTermsParams: LoanTermsParams) = loanCreationApi.simulateLoanTerms(loanTermsParams)
}
