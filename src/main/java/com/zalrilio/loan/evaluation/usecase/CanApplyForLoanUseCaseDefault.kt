/*
 * Answers whether the user can apply for a loan by fetching the user status and checking
 * isReadyWithoutRefresh on it. Exceptions from getUserStatus are not caught and reach the caller.
 */
package com.zalrilio.loan.evaluation.usecase

import com.zalrilio.android.loan.api.domain.CanApplyForLoanUseCase

class CanApplyForLoanUseCaseDefault(
    private val getUserStatusUseCase: GetUserStatusUseCase,
) : CanApplyForLoanUseCase {
    override suspend fun canApplyForLoan(): Boolean {
        return getUserStatusUseCase.getUserStatus().isReadyWithoutRefresh()
    }
}
