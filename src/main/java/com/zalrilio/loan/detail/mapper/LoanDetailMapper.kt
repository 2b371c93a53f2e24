/*
 * Turns a Loan into the LoanDetailModel shown on the detail screen. The loan type picks a
 * LoanDetailType, which drives the title, the icon, the status caption and the row builder, while
 * the injected use cases supply the next pay date, navigation actions, the warning card and the
 * installment amounts. Amounts are formatted from cents as display strings, and formatting that
 * needs resources goes through the application context.
 */
package com.zalrilio.loan.detail.mapper

import android.content.Context
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.core.util.extensions.formatLongDate
import com.zalrilio.android.coreui.R.color
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.loan.LoanStatusType
import com.zalrilio.loan.commons.usecacse.GetInstallmentAmountUseCase
import com.zalrilio.loan.commons.usecacse.GetNavigationActionUseCase
import com.zalrilio.loan.commons.usecacse.GetNextPayDateUseCase
import com.zalrilio.loan.commons.usecacse.IsALoanDelinquentUseCase
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.detail.model.LoanDetailModel
import com.zalrilio.loan.detail.type.LoanDetailType
import com.zalrilio.loan.detail.usecase.GetPaymentWarningModelUseCase

/**
 * Mapper class for converting Loan domain models to LoanDetailModel UI models
 */
class LoanDetailMapper(
    private val applicationContext: Context,
    private val getInstallmentAmount: GetInstallmentAmountUseCase,
    private val isALoanDelinquent: IsALoanDelinquentUseCase,
    private val getNextPayDateUseCase: GetNextPayDateUseCase,
    private val getNavigationActionUseCase: GetNavigationActionUseCase,
    private val getPaymentWarningModelUseCase: GetPaymentWarningModelUseCase
) {


    /**
     * Helper function to get icon resource for a loan type
     */

    private fun getIconRes(isAdvancement: Boolean): Int {
        return if (isAdvancement) R.drawable.ic_advancement else R.drawable.ic_loan
    }

    /**
     * Helper function to get color resource for a loan type
     */
    private fun getColorRes(isAdvancement: Boolean, loan: Loan): Int {
        // Delinquency or PENDING status overrides the type, so either state shows the warning
        // colour for advancements and regular loans alike.
        return if (isALoanDelinquent.isDelinquent(loan) || loan.status == LoanStatusType.PENDING) {
            color.amount_warning
        } else {
            // The warning and advancement colours come from the core UI resources, while the
            // regular loan colour comes from the loan module resources.
            if (isAdvancement) color.advancement_amount else com.zalrilio.loan.R.color.loan_amount
        }
    }

    /**
     * Helper function to get status caption text resource for a loan type
     */
    private fun getStatusTextRes(isAdvancement: Boolean): Int {
        return if (isAdvancement) R.string.advancement_detail_status else R.string.loan_detail_status
    }

    /**
     * Maps a Loan domain model to a LoanDetailModel UI model
     */
    suspend fun mapToDetailModel(loan: Loan): LoanDetailModel {
        // Only ADVANCEMENT maps to the advancement layout; every other creation type falls back to
        // REGULAR.
        val loanDetailType = if (loan.loanType == LoanCreationType.ADVANCEMENT) {
            LoanDetailType.ADVANCEMENT
        } else {
            LoanDetailType.REGULAR
        }

        val isAdvancement = loanDetailType == LoanDetailType.ADVANCEMENT

        // Format next payment date, dropping a leading zero
        val nextPaymentDate = getNextPayDateUseCase.getNextPayDate(loan)?.let {
            // A null next pay date skips formatting, and orEmpty turns it into an empty string.
            it.formatLongDate(context = applicationContext)
        }.orEmpty()
        // A date string starting with a zero, such as "07" followed by the month, is shown as "7"
        // followed by the month; any other string, including an empty one, is kept as it is.
        val amountDescription =
            nextPaymentDate.takeIf { it.isNotEmpty() && it.startsWith("0") }?.drop(1) ?: nextPaymentDate

        // Row building is delegated to the rowProvider of the chosen type, which receives the same
        // installment amount use case.
        return LoanDetailModel(
            title = loanDetailType.title,
            icon = getIconRes(isAdvancement),
            amount = loan.amount.formatCentsPlain(),
            iconColor = getColorRes(isAdvancement, loan),
            titleNextPayment = getStatusTextRes(isAdvancement),
            nextPaymentDate = amountDescription,
            navigationActions = getNavigationActionUseCase.getNavigationActions(applicationContext, loan),
            rows = loanDetailType.rowProvider.buildRows(
                loan = loan,
                context = applicationContext,
                getInstallmentAmount = getInstallmentAmount
            ),
            amountToDebit = loan.currency.symbol() + getInstallmentAmount.getAmountDueToday(loan)
                .formatCentsLong(),
            shouldLoanDetail = loanDetailType != LoanDetailType.ADVANCEMENT,
            loan = loan,
            paymentWarningCardModel = getPaymentWarningModelUseCase.getPaymentWarningCardModel(loan),
            nextInstallmentAmount = getInstallmentAmount.getNextInstallmentAmount(loan)
                .formatCentsLong(),
            installmentDuesAmount = getInstallmentAmount.getOverdueAmount(loan)
                .takeIf { it != 0L }?.formatCentsLong()
        )
    }
}
