/*
 * Contract for a suspend check of whether a loan application is allowed.
 */
package com.zalrilio.android.loan.api.domain

interface CanApplyForLoanUseCase {
    suspend fun canApplyForLoan(): Boolean
}
