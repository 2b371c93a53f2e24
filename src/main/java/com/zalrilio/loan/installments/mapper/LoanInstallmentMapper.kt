/*
 * Turns loan simulation responses into display models for the installment screens.
 * buildInstallmentModel summarizes a regular-loan simulation response using only its first
 * simulation, which toSimulationModel converts into a count, formatted amounts and a first due
 * date, while private helpers pick the slider flag, a title string resource and a plural title.
 * The other public methods map a simulations response into selectable option rows, labelled either
 * in days with a payment date or in installments, some filtered by installment count. The class
 * holds no state, so its methods can be called in any order.
 */
package com.zalrilio.loan.installments.mapper

import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.core.util.formatCurrencyValue
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.installments.model.LoanInstallmentModel
import com.zalrilio.loan.installments.model.LoanInstallmentSimulationModel
import com.zalrilio.loan.installments.model.LoanInstallmentTitleModel
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData

import java.text.SimpleDateFormat

class LoanInstallmentMapper {
    /**
     * Returns null when the response, its regular-loan block or its simulation list is null, or
     * when the list is empty. Otherwise the summary reflects only the first simulation, and the
     * whole list is used only to decide whether the slider is shown.
     */
    fun buildInstallmentModel(
        simulateLoanResponse: SimulateLoanResponse?,
        transactionData: TransactionData?,
        requestAmount: Long
    ): LoanInstallmentModel? {
        val simulations = simulateLoanResponse?.regularLoanSimulations?.simulations
        if (simulations.isNullOrEmpty()) return null
        val firstSimulation = simulations.first()
        return LoanInstallmentModel(
            requestAmount = requestAmount.formatCentsLong(),
            shouldShowSlider = hasMultipleSimulations(simulations),
            requestTitle = pickTransactionMessage(transactionData),
            simulationModel = toSimulationModel(firstSimulation)
        )
    }


    private fun hasMultipleSimulations(simulations: List<LoanSingleSimulation>): Boolean {
        // buildInstallmentModel has already returned on an empty list, so this is true only for
        // two or more simulations: three simulations give true, one gives false.
        return simulations.size != 1
    }

    /**
     * Only null versus non-null matters here; the content of the transaction data has no effect on
     * which title resource is returned.
     */
    private fun pickTransactionMessage(transactionData: TransactionData?): Int {
        return if (transactionData == null) R.string.loan_installment_request_title
        else R.string.loan_installment_request_title_with_transaction
    }

    /**
     * The same installment count is passed as an Int so the plural resource can choose its
     * quantity form, for example 1 versus 12 installments.
     */
    private fun buildInstallmentTitle(firstSimulation: LoanSingleSimulation): LoanInstallmentTitleModel {
        return LoanInstallmentTitleModel(
            titleId = R.plurals.loan_installments_quantity,
            quantity = firstSimulation.installments
        )
    }

    /**
     * This is also public, so any single simulation can be converted, not only the first one used
     * by buildInstallmentModel. installmentCount and installmentTitle both come from the same
     * installments value, one as text and one as an Int.
     */
    fun toSimulationModel(loanSingleSimulation: LoanSingleSimulation): LoanInstallmentSimulationModel {
        return LoanInstallmentSimulationModel(
            installmentCount = loanSingleSimulation.installments.toString(),
            installmentTitle = buildInstallmentTitle(loanSingleSimulation),
            totalAmount = loanSingleSimulation.totalAmount.formatCents(),
            installmentAmount = formatCurrencyValue(loanSingleSimulation.firstInstallmentAmount),
            installmentDate = loanSingleSimulation.firstInstallmentDate.parseDate()
        )
    }

    /**
     * Builds one option per simulation in list order, labelling the count in days and reformatting
     * the parsed first installment date as day/month/year. A null response or simulation list
     * yields null rather than an empty list.
     */
    fun toSelectableOptions(simulationResponse: LoanSimulationsResponse?): List<LoanSimulationSelectableOptionModel>? {
        return simulationResponse?.simulations?.map { simulation ->
            LoanSimulationSelectableOptionModel(
                installmentsOrDays = "${simulation.installments} días",
                dateOfPayment = "Fecha de pago: ${
                    SimpleDateFormat("dd/MM/yyyy").format(simulation.firstInstallmentDate.parseDate(true))
                }",
                amount = formatAmount(simulation.firstInstallmentAmount),
                amountDescription = R.string.loan_simulation_days_option_label

            )
        }
    }

    /**
     * Uses the same installment-labelled option shape as the filtered mappers below, but keeps
     * every simulation and sets no payment date; null input yields null.
     */
    fun toInstallmentOptions(simulationResponse: LoanSimulationsResponse?): List<LoanSimulationSelectableOptionModel>? {
        return simulationResponse?.simulations?.map { simulation ->
            LoanSimulationSelectableOptionModel(
                installmentsOrDays = "${simulation.installments} cuotas",
                dateOfPayment = null,
                amount = formatAmount(simulation.firstInstallmentAmount),
                amountDescription = R.string.loan_simulation_installments_option_label
            )
        }
    }

    /**
     * Drops simulations with one or fewer installments, so a response offering 1, 3 and 6 yields
     * options for 3 and 6 only. A null response or list yields null, while a list with nothing
     * above one yields an empty list.
     */
    fun filterMultiInstallmentOptions(simulationResponse: LoanSimulationsResponse?): List<LoanSimulationSelectableOptionModel>? {
        val simulations = simulationResponse?.simulations ?: return null
        return simulations
            .filter { it.installments > 1 }
            .map { simulation ->
                LoanSimulationSelectableOptionModel(
                    installmentsOrDays = "${simulation.installments} cuotas",
                    dateOfPayment = null,
                    amount = formatAmount(simulation.firstInstallmentAmount),
                    amountDescription = R.string.loan_simulation_installments_option_label
                )
            }
    }

    /**
     * Counts the schedule entries whose paid flag is false. With a null loan or schedule the limit
     * falls back to Int.MAX_VALUE, so in practice every simulation is kept.
     */
    fun filterOptionsBelowLoanCount(
        simulationResponse: LoanSimulationsResponse?,
        actualLoan: Loan?
    ): List<LoanSimulationSelectableOptionModel>? {
        // Only terms shorter than the unpaid installments of the current loan are offered
        val installmentsToPay = actualLoan?.paymentSchedule?.count { it.paid.not() }
        // The comparison is strict: with 5 scheduled entries of which 2 are paid the limit is 3,
        // so simulations of 2, 3 and 6 installments leave only the 2 option. When every entry is
        // paid the limit is 0 and no positive count passes.
        return simulationResponse?.simulations
            ?.filter { it.installments < (installmentsToPay ?: Int.MAX_VALUE) }
            ?.map { simulation ->
                LoanSimulationSelectableOptionModel(
                    installmentsOrDays = "${simulation.installments} cuotas",
                    dateOfPayment = null,
                    amount = formatAmount(simulation.firstInstallmentAmount),
                    amountDescription = R.string.loan_simulation_installments_option_label
                )
            }
    }
}
