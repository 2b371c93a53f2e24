/*
 * Builds the cancellation screen model from a Loan and the user's available balance. It produces
 * the formatted total debt, an ordered list of detail rows and a warning string id when the
 * balance falls short. When the loan has pre-cancellation costs, it also adds a card built by the
 * interest use case.
 */
package com.zalrilio.loan.cancellation.mapper

import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.R
import com.zalrilio.loan.cancellation.model.LoanCancelModel
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.commons.usecacse.GetInterestAndPreCancellationCardUseCase

class LoanCancelMapper(private val interestCardUseCase: GetInterestAndPreCancellationCardUseCase) {

    /**
     * balance is the user's available funds and is compared only with totalDebt. It is separate
     * from loan.balance, which is copied into the model.
     */
    fun buildCancelModel(loan: Loan, balance: Long): LoanCancelModel {
        return LoanCancelModel(
            balanceWithInterest = loan.totalDebt.formatCentsLong(),
            balance = loan.balance,
            interestBalance = loan.interestBalance,
            cancelLoanRows = buildDetailCards(loan),
            insufficientBalanceErrorMessage = loan.resolveWarningResId(balance),

            preCancellationCard =
                loan.preCancellationCosts?.let {
                    // Reached only when preCancellationCosts is non-null; otherwise
                    // preCancellationCard is null.
                    interestCardUseCase.buildCard(
                        interestBalance = loan.interestBalance, preCancellationCost = it
                    )
                },
        )
    }

    private fun Loan.resolveWarningResId(balance: Long): Int? {
        return if (hasOutstandingAmount(balance)) R.string.loan_cancel_insufficient_balance else null
    }

    /**
     * The comparison is strict. With totalDebt 10000 and balance 10000 there is no warning, but
     * with balance 9999 there is one.
     */
    private fun Loan.hasOutstandingAmount(balance: Long): Boolean = totalDebt > balance

    /**
     * Rows are ordered balance, interest, an optional pre-cancellation cost, then total.
     */
    private fun buildDetailCards(currentLoan: Loan): List<DetailCardItemUiModel> = buildList {
        add(DetailCardItemUiModel(R.string.loan_cancel_detail_balance, currentLoan.balance.formatCurrencyWithSymbol()))
        add(
            DetailCardItemUiModel(
                R.string.loan_cancel_detail_interest,
                currentLoan.interestBalance.formatCurrencyWithSymbol(),
                R.string.loan_cancel_detail_interest,
            ),
        )

        currentLoan.preCancellationCosts?.let {
            // True only when both tax and fee are above zero. If either is zero, the condition is
            // false even though the cost object exists.
            val condition = it.tax > 0.0f && it.fee > 0.0f
            addIfNotNull(condition, DetailCardItemUiModel(R.string.loan_cancel_detail_pre_cancellation_cost, it.formattedTotal))
        }

        add(DetailCardItemUiModel(R.string.loan_cancel_detail_total, currentLoan.totalDebt.formatCurrencyWithSymbol()))
    }

    companion object
}
