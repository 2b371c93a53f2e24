/*
 * Returns the error message for the first refinance condition whose check succeeds for a loan and
 * balance, or null when none does. It loads loan settings from the repository first. It then tests
 * INSUFFICIENT_BALANCE, MIN_AMOUNT, ONLY_CAN_PAY_INTEREST and CAN_NOT_APPLY in that order. Because
 * the `when` stops at the first match, an earlier condition hides any later one.
 */
package com.zalrilio.loan.refinance.options.domain.usecase

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.refinance.commons.conditions.LoanRefinanceConditionsType
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceErrorMessage
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase

class GetAdvancementCapitalErrorMessageUseCase(
    private val loanUserRepository: LoanUserRepository,
    private val getMinBalanceToRefinance: GetMinBalanceToRefinanceUseCase,
) {
    suspend operator fun invoke(
        loan: Loan,
        userBalance: Long
    ): LoanRefinanceErrorMessage? {
        // If the settings response has no data, this returns null. That is the same result as when
        // no condition matches, so callers cannot tell the two cases apart.
        val settings = loanUserRepository.getSettings().data ?: return null
        return when {
            // This is the only check given getMinBalanceToRefinance. Its error is also the only
            // one built with a value: the minimum balance calculated for this loan. The other
            // errors receive null.
            LoanRefinanceConditionsType.INSUFFICIENT_BALANCE.check(
                loan = loan,
                userBalance = userBalance,
                loanSettings = settings,
                getMinBalanceToRefinance = getMinBalanceToRefinance
            ) -> LoanRefinanceConditionsType.INSUFFICIENT_BALANCE.getError(
                getMinBalanceToRefinance.calculateMinBalance(loan)
            )

            // The remaining checks get only the loan, balance and settings, with no simulation
            // data. This differs from the pay-less-each-month use case.
            LoanRefinanceConditionsType.MIN_AMOUNT.check(
                loan = loan,
                userBalance = userBalance,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.MIN_AMOUNT.getError(null)

            LoanRefinanceConditionsType.ONLY_CAN_PAY_INTEREST.check(
                loan = loan,
                userBalance = userBalance,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.ONLY_CAN_PAY_INTEREST.getError(null)

            LoanRefinanceConditionsType.CAN_NOT_APPLY.check(
                loan = loan,
                userBalance = userBalance,
                loanSettings = settings
            ) -> LoanRefinanceConditionsType.CAN_NOT_APPLY.getError(null)

            else -> null
        }
    }
}
