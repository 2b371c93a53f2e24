/*
 * Builds the detail rows for the pay-less-each-month review, choosing between rows that describe
 * the existing loan and rows that describe the new refinance simulation. buildRows routes on the
 * model's tab type; the simulation path also uses the optional start day and pre-cancellation
 * cost, while the original path ignores both. Both paths format money with
 * formatCurrencyWithSymbol and format dates and days through the application context. They hand
 * stamp tax, most common payment day and overdue amount to the injected use cases, and each path
 * returns null when its loan is null.
 */
package com.zalrilio.loan.refinance.review.domain.usecase

import android.content.Context
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatLongDate
import com.zalrilio.android.core.util.extensions.formatDayWithSuffix
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.core.util.parseDateLoose
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.loan.LoanPreCancellationCost
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.commons.usecacse.GetDayOfInstallmentsPaymentUseCase
import com.zalrilio.loan.commons.usecacse.GetInstallmentAmountUseCase
import com.zalrilio.loan.review.model.GetPayLessEachMonthRowsModel
import com.zalrilio.loan.review.usecase.GetImpuestoAlSelloTaxAmountUseCase
import com.zalrilio.android.core.R.string as CoreStrings

class GetPayLessEachMonthRowsUseCase(
    private val applicationContext: Context,
    private val getImpuestoAlSelloTaxAmountUseCase: GetImpuestoAlSelloTaxAmountUseCase,
    private val getDayOfInstallmentsPaymentUseCase: GetDayOfInstallmentsPaymentUseCase,
    private val getInstallmentsAmount: GetInstallmentAmountUseCase
) {
    /**
     * Only the exact, case-sensitive string ORIGINAL selects the existing-loan rows; any other tab
     * type, such as "original", builds simulation rows from newLoan.
     */
    fun buildRows(model: GetPayLessEachMonthRowsModel, startDay: Int?): List<DetailCardItemUiModel>? =
        if (model.tabType == "ORIGINAL") {
            buildOriginalRows(model.originalLoan)
        } else {
            buildSimulationRows(
                model.newLoan,
                startDay,
                model.loanPreCancellationCosts
            )
        }

    /**
     * Rows appear as amount, stamp tax, optional pre-cancellation cost, total, installment count,
     * first installment amount, payment day, first installment date and a fixed text row. The
     * result is a read-only copy of the mutable list.
     */
    private fun buildSimulationRows(
        newLoan: LoanSingleSimulation?,
        startDay: Int?,
        preCancellationCost: LoanPreCancellationCost?
    ): List<DetailCardItemUiModel>? = newLoan?.let { simulation ->
        mutableListOf<DetailCardItemUiModel>().apply {
            add(
                DetailCardItemUiModel(
                    labelId = R.string.T2,
                    value = simulation.amount.formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                )
            )
            // The stamp tax is computed by GetImpuestoAlSelloTaxAmountUseCase from the
            // simulation's own taxes.
            add(
                DetailCardItemUiModel(
                    labelId = R.string.V2,
                    value = getImpuestoAlSelloTaxAmountUseCase.getStampTaxAmount(simulation.taxes).formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                )
            )
            // This row is skipped entirely when no pre-cancellation cost exists. Otherwise the
            // condition is true only when fee and tax are both above zero, so a fee of 0 with a
            // tax of 30 gives false.
            preCancellationCost?.let {
                addIfNotNull(
                    item = DetailCardItemUiModel(
                        labelId = R.string.M2,
                        value = it.formattedTotal,
                        showSmallTextSize = true
                    ),
                    condition = it.fee > 0 && it.tax > 0
                )
            }
            add(
                DetailCardItemUiModel(
                    labelId = R.string.P2,
                    value = simulation.totalAmount.formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                )
            )
            add(
                DetailCardItemUiModel(
                    labelId = R.string.S2,
                    value = simulation.installments.toString(),
                    showSmallTextSize = true
                )
            )
            add(
                DetailCardItemUiModel(
                    labelId = R.string.R2,
                    value = simulation.firstInstallmentAmount.formatCurrencyWithSymbol(),
                    showSmallTextSize = true
                )
            )
            // A non-null startDay wins, so 15 becomes "15" followed by a space and the
            // CoreStrings.O0 text. Without it, the day comes from firstInstallmentDate through
            // parseDate(true) and formatDayWithSuffix, and a null result becomes an empty string.
            add(
                DetailCardItemUiModel(
                    labelId = R.string.e3,
                    value = startDay?.let {
                        "$startDay ${applicationContext.getString(CoreStrings.O0)}"
                    } ?: simulation.firstInstallmentDate.parseDate(true).formatDayWithSuffix(context = applicationContext).orEmpty(),
                    showSmallTextSize = true
                )
            )
            // This reads the same firstInstallmentDate as the fallback above, parsed the same way.
            add(
                DetailCardItemUiModel(
                    labelId = R.string.Q2,
                    value = simulation.firstInstallmentDate.parseDate(true).formatLongDate(context = applicationContext),
                    showSmallTextSize = true
                )
            )
            // This fixed text row, labelled f3 with text from R.string.N2, also appears in the
            // original-loan rows.
            add(
                DetailCardItemUiModel(
                    labelId = R.string.f3,
                    value = applicationContext.getString(R.string.N2),
                    showSmallTextSize = true
                )
            )
        }.toList()
    }

    /**
     * Returns eight rows: installments, installments paid, first installment amount, payment day,
     * creation date, first schedule payment date, the fixed text row and the overdue amount from
     * GetInstallmentAmountUseCase. The payment day prefers findMostCommonPaymentDay, so 5 gives
     * "5" plus the CoreStrings.O0 text; otherwise it falls back to firstInstallmentDate formatted
     * with a suffix, or an empty string. paymentSchedule must be non-empty and its first entry
     * must have a paymentDate, because first() throws NoSuchElementException on an empty list and
     * !! throws on null.
     */
    private fun buildOriginalRows(
        originalLoan: Loan?
    ): List<DetailCardItemUiModel>? = originalLoan?.let { loan ->
        listOf(
            DetailCardItemUiModel(
                labelId = R.string.b3,
                value = loan.installments.toString(),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.Y2,
                value = loan.installmentsPaid.toString(),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.R2,
                value = loan.firstInstallmentAmount.formatCurrencyWithSymbol(),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.e3,
                value = getDayOfInstallmentsPaymentUseCase.findMostCommonPaymentDay(loan)?.let {
                    "$it ${applicationContext.getString(CoreStrings.O0)}"
                } ?: loan.firstInstallmentDate.formatDayWithSuffix(context = applicationContext).orEmpty(),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.Z2,
                value = loan.createdAt.formatLongDate(context = applicationContext),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.X2,
                value = loan.paymentSchedule.first().paymentDate!!.formatLongDate(context = applicationContext),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.f3,
                value = applicationContext.getString(R.string.N2),
                showSmallTextSize = true
            ),
            DetailCardItemUiModel(
                labelId = R.string.W2,
                value = getInstallmentsAmount.getOverdueAmount(loan).formatCurrencyWithSymbol(),
                showSmallTextSize = true
            )
        )
    }

    companion object
}
