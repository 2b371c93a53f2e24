/*
 * Builds the refinance screen model for a loan from an optional simulation response, the loan
 * itself and the user's balance. mapToRefinanceModel assembles four option sections in a fixed
 * order. Each section asks an error-message use case for a reason, and isEligible turns that
 * reason into the section's enabled flag. The two simulation-based sections split the simulations
 * against the loan's unpaid installment count: strictly more goes to pay-less-each-month, strictly
 * fewer to pay-less-installments, and an equal count goes to neither. The public builders format
 * simulations and the current loan into smaller display models.
 */
package com.zalrilio.loan.refinance.commons.mapper

import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addAllIfNotNull
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceErrorMessage
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceInstallmentModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinancePayLessEachMonthModelActual
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceSectionModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.options.domain.usecase.GetAdvancementCapitalErrorMessageUseCase
import com.zalrilio.loan.refinance.options.domain.usecase.GetPayLessEachMonthErrorMessageUseCase
import com.zalrilio.loan.refinance.options.domain.usecase.GetPayLessInstallmentErrorMessageUseCase
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

/**
 * Holds no mutable state, only injected collaborators. The three use cases supply section reasons.
 * The string and plural utilities are used only by mapToSelectableOptions and
 * buildPayLessEachMonthModel.
 */
class LoanRefinanceMapper(
    private val getPayAdvancementErrorMessageUseCase: GetAdvancementCapitalErrorMessageUseCase,
    private val getLessEachMonthErrorMessageUseCase: GetPayLessEachMonthErrorMessageUseCase,
    private val getPayLessInstallmentErrorMessageUseCase: GetPayLessInstallmentErrorMessageUseCase,
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {

    companion object {}

    suspend fun mapToRefinanceModel(
        simulationResponse: LoanSimulationsResponse?,
        currentLoan: Loan,
        userBalance: Long
    ): LoanRefinanceModel {

        // The sections are built in this order: pay all, pay advancement, pay less each month, pay
        // less installments.
        val components = mutableListOf<LoanRefinanceSectionModel>().apply {

            addAllIfNotNull(
                listOf(
                    getPayAllLoanSection(currentLoan, userBalance),
                    getPayAdvancementSection(currentLoan, userBalance),
                    getLessEachMonthSection(simulationResponse, currentLoan, userBalance),
                    getPayLessInstallmentsSection(simulationResponse, currentLoan, userBalance)
                )
            )
        }

        // The interest prompt is shown only when the interest balance is strictly positive, so a
        // zero balance hides it.
        return LoanRefinanceModel(
            refinanceRows = components,
            shouldShowInterestPrompt = currentLoan.interestBalance > 0,
            refinanceLoan = currentLoan
        )
    }

    /**
     * Keeps the simulations with fewer installments than the loan still has unpaid. The use case
     * receives the raw response and whether that filtered list is empty. A null response therefore
     * arrives as a null response with an empty flag of true.
     */
    private suspend fun getPayLessInstallmentsSection(
        simulationResponse: LoanSimulationsResponse?,
        loan: Loan,
        userBalance: Long
    ): LoanRefinanceSectionModel {
        val simulations = filterSimulationsBelowCount(loan, simulationResponse)
        val reason = getPayLessInstallmentErrorMessageUseCase.getPayLessInstallmentErrorMessage(
            simulationResponse, userBalance, loan, simulations.isEmpty()
        )

        val isEligible = reason.isEligible()
        return LoanRefinanceSectionModel(
            icon = R.drawable.k,
            iconColor = R.color.i0,
            title = R.string.k3,
            subtitle = R.string.j3,
            refinanceType = LoanRefinanceType.PAY_LESS_INSTALLMENTS,
            loanInterestBalance = loan.interestBalance.formatCentsLong(),
            refinanceSimulateResponse = simulations,
            maxAmount = simulationResponse?.maxAmount,
            isEnabled = isEligible,
            errorMessage = reason
        )
    }

    /**
     * Uses the same advancement use case as getPayAdvancementSection with the same arguments. For
     * a given loan and balance, both sections therefore get the same reason and the same enabled
     * state.
     */
    private suspend fun getPayAllLoanSection(loan: Loan, userBalance: Long): LoanRefinanceSectionModel {
        val reason = getPayAdvancementErrorMessageUseCase(loan, userBalance)

        val isEligible = reason.isEligible()
        return LoanRefinanceSectionModel(
            icon = R.drawable.k,
            iconColor = R.color.h0,
            title = R.string.i3,
            subtitle = R.string.h3,
            refinanceType = LoanRefinanceType.PAY_ALL,
            loanInterestBalance = loan.interestBalance.formatCentsLong(),
            isEnabled = isEligible,
            errorMessage = reason
        )
    }

    private suspend fun getPayAdvancementSection(loan: Loan, userBalance: Long): LoanRefinanceSectionModel {
        val reason = getPayAdvancementErrorMessageUseCase(loan, userBalance)

        val isEligible = reason.isEligible()
        return LoanRefinanceSectionModel(
            icon = R.drawable.k,
            iconColor = R.color.g0,
            title = R.string.o3,
            subtitle = R.string.n3,
            refinanceType = LoanRefinanceType.PAY_ADVANCEMENT,
            loanInterestBalance = loan.interestBalance.formatCentsLong(),
            isEnabled = isEligible,
            errorMessage = reason
        )
    }

    /**
     * Keeps the simulations with more installments than are unpaid. Example: a schedule of 10
     * entries with 4 paid leaves 6 unpaid. A 12-installment simulation lands here, a 3-installment
     * one goes to getPayLessInstallmentsSection, and a 6-installment one appears in neither
     * section.
     */
    private suspend fun getLessEachMonthSection(
        simulationResponse: LoanSimulationsResponse?,
        loan: Loan,
        userBalance: Long
    ): LoanRefinanceSectionModel {
        val simulations = filterSimulationsAboveCount(loan, simulationResponse)
        val reason = getLessEachMonthErrorMessageUseCase(
            simulationResponse, userBalance, loan, simulations.isEmpty()
        )

        val isEligible = reason.isEligible()
        return LoanRefinanceSectionModel(
            icon = R.drawable.j,
            iconColor = R.color.j0,
            title = R.string.m3,
            subtitle = R.string.l3,
            refinanceType = LoanRefinanceType.PAY_LESS_EACH_MONTH,
            loanInterestBalance = loan.interestBalance.formatCentsLong(),
            refinanceSimulateResponse = simulations,
            maxAmount = simulationResponse?.maxAmount,
            isEnabled = isEligible,
            errorMessage = reason
        )
    }

    /**
     * Produces one option per simulation, in input order, and an empty input gives an empty list.
     * The title formats the installment count into a string resource, and the amount is the first
     * installment's cents value. Every row uses the same description resource. toList hands back a
     * read-only copy rather than the mutable builder.
     */
    fun mapToSelectableOptions(simulationLoans: List<LoanSingleSimulation>)
            : List<LoanSimulationSelectableOptionModel> {

        return mutableListOf<LoanSimulationSelectableOptionModel>().apply {
            simulationLoans.forEach { loan ->
                val quantity = loan.installments.toString()
                val title = getStringUtil.getStringWithVarArgs(R.string.G1, quantity)
                val subtitle = loan.firstInstallmentAmount.formatCentsLong()
                val tag = R.string.Z4
                add(
                    LoanSimulationSelectableOptionModel(
                        installmentsOrDays = title,
                        amount = subtitle,
                        amountDescription = tag
                    )
                )
            }
        }.toList()
    }

    /**
     * The plural form is chosen by the loan's installment count, and that count is also passed as
     * text for the format argument. The amount comes from the first installment, formatted with a
     * currency symbol.
     */
    fun buildPayLessEachMonthModel(loan: Loan): LoanRefinancePayLessEachMonthModelActual {
        return LoanRefinancePayLessEachMonthModelActual(
            installmentNumber = getPluralUtil.getPluralString(R.plurals.b, loan.installments, loan.installments.toString()),
            installmentAmount = loan.firstInstallmentAmount.formatCurrencyWithSymbol()
        )
    }

    /**
     * Requires a non-empty simulations list, because first() throws NoSuchElementException
     * otherwise. The type is always PAY_ADVANCEMENT. The last argument is the first simulation's
     * amount, separate from the amount parameter passed in.
     */
    fun buildInstallmentModel(
        amount: Long, simulationResponse: LoanSimulationsResponse, loan: Loan
    ): LoanRefinanceInstallmentModel {
        return LoanRefinanceInstallmentModel(
            amount,
            simulationResponse,
            loan,
            LoanRefinanceType.PAY_ADVANCEMENT,
            simulationResponse.simulations.first().amount
        )
    }

    /**
     * Returns an empty list when either the response or its simulations is null.
     */
    private fun filterSimulationsAboveCount(loan: Loan, simulateLoanResponse: LoanSimulationsResponse?)
            : List<LoanSingleSimulation> {

        val currentLoanUnpaid = countUnpaidInstallments(loan)
        return simulateLoanResponse?.simulations?.filter { it.installments > currentLoanUnpaid } ?: emptyList()
    }

    /**
     * Uses a strict less-than comparison, so a simulation whose count equals the unpaid count is
     * excluded here just as it is in filterSimulationsAboveCount.
     */
    private fun filterSimulationsBelowCount(loan: Loan, simulateLoanResponse: LoanSimulationsResponse?)
            : List<LoanSingleSimulation> {

        val currentLoanUnpaid = countUnpaidInstallments(loan)
        return simulateLoanResponse?.simulations?.filter { it.installments < currentLoanUnpaid } ?: emptyList()
    }

    /**
     * Counts the schedule entries not marked paid, and an empty schedule gives 0.
     */
    private fun countUnpaidInstallments(loan: Loan) = loan.paymentSchedule.filterNot { it.paid }.size

    /**
     * Defined on a nullable receiver. A null reason means no error, so the section is eligible.
     * Otherwise the reason's own isEnabled flag decides.
     */
    private fun LoanRefinanceErrorMessage?.isEligible() = (this == null) || this.isEnabled
}
