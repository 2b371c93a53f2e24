/*
 * Fetches a loan's details by id from the repository and must be called from a coroutine.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.loan.commons.repository.LoanDetailRepository

class GetLoanDetailUseCase(
    private val loanDetailRepository: LoanDetailRepository
) {
    suspend fun getLoanDetail(loanId: String) = loanDetailRepository.fetchLoanDetail(loanId)
}
