/*
 * Picks the first refinance condition that holds for a loan and returns its error message, or null
 * when settings are missing or no condition holds. Each condition type becomes the receiver of a
 * with block, so its check and getError calls are made on that type, using the settings loaded
 * from the repository.
 */
package com.zalrilio.loan.refinance.options.domain.usecase

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.refinance.commons.conditions.LoanRefinanceConditionsType
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceErrorMessage
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

class GetPayLessInstallmentErrorMessageUseCase(
    private val loanUserRepository: LoanUserRepository,
    private val getMinBalanceToRefinance: GetMinBalanceToRefinanceUseCase
) {

    suspend fun getPayLessInstallmentErrorMessage(
        simulationResponse: LoanSimulationsResponse?,
        userBalance: Long,
        loan: Loan,
        haveNotSimulations: Boolean,
    ): LoanRefinanceErrorMessage? {
        // Without settings data no condition can be evaluated, so no error is reported.
        val model = loanUserRepository.getSettings().data ?: return null

        // Order sets priority: the first condition whose check passes returns at once, so later
        // conditions are never checked.
        with(LoanRefinanceConditionsType.MIN_INSTALLMENTS_AVAILABLE) {
            if (check(loan, userBalance, simulationResponse, haveNotSimulations, model)) return getError(null)
        }
        with(LoanRefinanceConditionsType.INSUFFICIENT_BALANCE) {
            // Only this check also receives the minimum-balance use case, and only this error
            // carries a value, the minimum balance computed for the loan; the other errors get
            // null.
            if (check(loan, userBalance, simulationResponse, haveNotSimulations, model, getMinBalanceToRefinance)) {
                return getError(getMinBalanceToRefinance.calculateMinBalance(loan))
            }
        }
        with(LoanRefinanceConditionsType.MIN_AMOUNT) {
            if (check(loan, userBalance, simulationResponse, haveNotSimulations, model)) return getError(null)
        }
        with(LoanRefinanceConditionsType.ONLY_CAN_PAY_INTEREST) {
            if (check(loan, userBalance, simulationResponse, haveNotSimulations, model)) return getError(null)
        }
        with(LoanRefinanceConditionsType.CAN_NOT_APPLY) {
            if (check(loan, userBalance, simulationResponse, haveNotSimulations, model)) return getError(null)
        }

        // Reached only when every condition check fails.
        return null
    }
}
