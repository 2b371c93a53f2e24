/*
 * Fetches loan terms and conditions for the given parameters by delegating to
 * LoanReviewRepository.fetchLoanTerms.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.loan.creation.service.query.LoanTermsParams
import com.zalrilio.loan.review.repository.LoanReviewRepository

class GetLoanTermsAndConditionUseCase(private val loanReviewRepository: LoanReviewRepository) {
    /**
     * Returns the repository result unchanged.
     */
    suspend fun getLoanTermsAndConditions(loanTermsParams: LoanTermsParams) =
        loanReviewRepository.fetchLoanTerms(loanTermsParams)
}
