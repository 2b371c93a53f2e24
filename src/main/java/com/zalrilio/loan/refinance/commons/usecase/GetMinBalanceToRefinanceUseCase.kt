/*
 * Computes the minimum balance needed to refinance a loan as two percent of its balance plus its
 * interest balance, keeping no state.
 */
package com.zalrilio.loan.refinance.commons.usecase

import com.zalrilio.loan.commons.dto.loan.Loan

class GetMinBalanceToRefinanceUseCase internal constructor() {
    fun calculateMinBalance(loan: Loan): Double {
        // For example, a balance of 1000 and an interest balance of 15 give 1000 * 0.02 + 15 = 35.
        val extraBalance =
            (loan.balance * REFINANCING_SIMULATION_EXTRA_PERCENTAGE) + loan.interestBalance
        return extraBalance
    }

    companion object {
        const val REFINANCING_SIMULATION_EXTRA_PERCENTAGE = 0.02
    }
}
