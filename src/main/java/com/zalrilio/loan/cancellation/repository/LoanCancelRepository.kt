/*
 * Passes cancellation straight to LoanCancelApi and returns its Result<Loan> unchanged, so callers
 * work through the repository rather than the API.
 */
package com.zalrilio.loan.cancellation.repository

import com.zalrilio.loan.cancellation.service.LoanCancelApi
import com.zalrilio.loan.commons.dto.loan.Loan

class LoanCancelRepository(
    private val loanCancelApi: LoanCancelApi
) {
    suspend fun cancelLoan(loanId: String): com.zalrilio.android.core.data.Result<Loan> {
        return loanCancelApi.cancelLoan(loanId)
    }
}
