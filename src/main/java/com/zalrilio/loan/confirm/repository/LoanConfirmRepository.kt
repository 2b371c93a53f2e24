/*
 * Passes each call straight to LoanConfirmApi with the loan id unchanged and returns its result.
 */
package com.zalrilio.loan.confirm.repository

import com.zalrilio.loan.confirm.service.api.LoanConfirmApi

class LoanConfirmRepository(confirmService: LoanConfirmApi) {
    private val api = confirmService

    suspend fun confirmLoan(loanId: String) =
        api.confirmLoan(loanId)

    suspend fun cancelLoan(loanId: String) =
        api.cancelLoan(loanId)
}
