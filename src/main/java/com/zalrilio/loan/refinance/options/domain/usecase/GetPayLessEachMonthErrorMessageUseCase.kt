/*
 * Returns the error message for the pay-less-each-month refinance option, or null when no
 * condition applies. It has the same shape as the advancement capital use case: it reads the
 * settings, then finds the first LoanRefinanceConditionsType whose check succeeds. Here the
 * possibly null simulation response and the haveNotSimulations flag are passed into most checks.
 * MAX_AMOUNT_CHANGED is tested before all the others, so it takes priority even over insufficient
 * balance.
 */
package com.zalrilio.loan.refinance.options.domain.usecase

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.refinance.commons.conditions.LoanRefinanceConditionsType
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceErrorMessage
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

class GetPayLessEachMonthErrorMessageUseCase(
    private val loanUserRepository: LoanUserRepository,
    private val getMinBalanceToRefinance: GetMinBalanceToRefinanceUseCase,
) {
    /**
     * simulationResponse may be null. It is passed unchanged to each check that takes it, so its
     * null handling is left to those checks.
     */
    suspend operator fun invoke(
        simulationResponse: LoanSimulationsResponse?,
        userBalance: Long,
        loan: Loan,
        haveNotSimulations: Boolean
    ): LoanRefinanceErrorMessage? {
        // Missing settings data ends the call with null, which looks the same as no error.
        val settings = loanUserRepository.getSettings().data ?: return null

        return when {
            LoanRefinanceConditionsType.MAX_AMOUNT_CHANGED.check(
                loan = loan,
                userBalance = userBalance,
                simulation = simulationResponse,
                haveNotSimulations = haveNotSimulations,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.MAX_AMOUNT_CHANGED.getError(null)

            // Unlike its neighbours, this check gets no simulation or haveNotSimulations flag. Its
            // message carries calculateMinBalance(loan), which is computed only when this branch
            // is taken.
            LoanRefinanceConditionsType.INSUFFICIENT_BALANCE.check(
                loan = loan,
                userBalance = userBalance,
                loanSettings = settings,
                getMinBalanceToRefinance = getMinBalanceToRefinance
            ) -> LoanRefinanceConditionsType.INSUFFICIENT_BALANCE.getError(
                getMinBalanceToRefinance.calculateMinBalance(loan)
            )

            LoanRefinanceConditionsType.MIN_AMOUNT.check(
                loan = loan,
                userBalance = userBalance,
                simulation = simulationResponse,
                haveNotSimulations = haveNotSimulations,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.MIN_AMOUNT.getError(null)

            LoanRefinanceConditionsType.ONLY_CAN_PAY_INTEREST.check(
                loan = loan,
                userBalance = userBalance,
                simulation = simulationResponse,
                haveNotSimulations = haveNotSimulations,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.ONLY_CAN_PAY_INTEREST.getError(null)

            // This is the last check. If it also fails, the `when` falls through to else and the
            // use case returns null.
            LoanRefinanceConditionsType.CAN_NOT_APPLY.check(
                loan = loan,
                userBalance = userBalance,
                simulation = simulationResponse,
                haveNotSimulations = haveNotSimulations,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.CAN_NOT_APPLY.getError(null)

            else -> null
        }
    }
}
