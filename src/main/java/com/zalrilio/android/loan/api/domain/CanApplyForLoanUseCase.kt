package com.zalrilio.android.loan.api.domain

interface CanApplyForLoanUseCase {
    /**
     * Result is Any?, so callers must check its type and handle null.
     */
    suspend fun canApplyForLoan(): Any?
}
