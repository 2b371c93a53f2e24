/*
 * Builds the UI models for the loan review screens: the refinance-versus-original tab view, the
 * interest and pre-cancellation card, the generic review summary and the advancement view. Each
 * builder is independent and stateless. It reads loan and simulation data, passes slices of it to
 * the injected use cases, and packs their results into `ReviewContent` or model objects. Use cases
 * that may return null rows are normalised to empty lists so the views always get a list.
 */
package com.zalrilio.loan.review.mapper

import android.content.Context
import com.zalrilio.android.core.util.extensions.formatCurrencyCompact
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.loan.LoanPreCancellationCost
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.usecacse.GetCfteaPlusIvaCardModelUseCase
import com.zalrilio.loan.commons.usecacse.GetInterestAndPreCancellationCardUseCase
import com.zalrilio.loan.commons.usecacse.GetPayDetailDescriptionUseCase
import com.zalrilio.loan.commons.usecacse.GetPercentageStringUseCase
import com.zalrilio.loan.commons.usecacse.GetTnaCardModelUseCase
import com.zalrilio.loan.refinance.commons.model.LoanInterestAndPreCancellationUiModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceInstallmentDetailModel
import com.zalrilio.loan.refinance.review.domain.usecase.GetAdvancementFirstRowsUseCase
import com.zalrilio.loan.refinance.review.domain.usecase.GetAdvancementSecondRowUseCase
import com.zalrilio.loan.refinance.review.domain.usecase.GetPayLessEachMonthRowsUseCase
import com.zalrilio.loan.review.model.GetPayLessEachMonthRowsModel
import com.zalrilio.loan.review.model.LoanReviewModel
import com.zalrilio.loan.review.model.LoanReviewTabModel
import com.zalrilio.loan.review.type.ReviewTypeProperties
import com.zalrilio.loan.review.ui.view.ReviewContent

class LoanReviewMapper(
    private val applicationContext: Context,
    private val getPayLessEachMonthRowsUseCase: GetPayLessEachMonthRowsUseCase,
    private val getAdvancementFirstRowsUseCase: GetAdvancementFirstRowsUseCase,
    private val getAdvancementSecondRowsUseCase: GetAdvancementSecondRowUseCase,
    private val getPercentageStringUseCase: GetPercentageStringUseCase,
    private val getTnaCardModelUseCase: GetTnaCardModelUseCase,
    private val getCfteaPlusIvaCardModelUseCase: GetCfteaPlusIvaCardModelUseCase,
    private val getPayDetailDescriptionUseCase: GetPayDetailDescriptionUseCase,
    private val getInterestAndPreCancellationCardUseCase: GetInterestAndPreCancellationCardUseCase
) {

    /**
     * Tab type keys placed in the row models and passed to the pay-detail use case so they can
     * tell which loan they describe.
     */
    companion object {
        private const val NEW_LOAN = "NEW_LOAN"
        private const val ORIGINAL = "ORIGINAL"
        private const val REFINANCE = "REFINANCE"
    }

    /**
     * Produces both tabs from the same `startDay`, so the row schedules of the new and original
     * loan line up for comparison.
     */
    fun buildTabReview(
        originalLoan: Loan,
        newLoan: LoanSingleSimulation,
        startDay: Int?
    ): ReviewContent.TabReview {
        // Pre-cancellation costs of the current loan are attached only to the new-loan row model,
        // since the original tab has none to show.
        val preCancellationCosts = originalLoan.preCancellationCosts
        val newLoanModel = GetPayLessEachMonthRowsModel(
            newLoan = newLoan,
            tabType = NEW_LOAN,
            loanPreCancellationCosts = preCancellationCosts
        )
        val originalLoanModel = GetPayLessEachMonthRowsModel(
            originalLoan = originalLoan,
            tabType = ORIGINAL
        )
        // The new-loan tab sets its own icon tint, background and border. Both tabs show the
        // installment count, the compact first installment, the total with currency symbol, and
        // formatted CFT and TNA percentages.
        val loanRefinanceTabModel = LoanReviewTabModel(
            title = R.string.U2,
            cardInstallmentDetail = LoanRefinanceInstallmentDetailModel(
                iconTint = CoreUiR.color.B,
                installmentNumber = newLoan.installments.toString(),
                installmentAmount = newLoan.firstInstallmentAmount.formatCurrencyCompact(),
                cardBackground = R.color.n,
                borderColor = R.color.o,
                finalAmount = newLoan.totalAmount.formatCurrencyWithSymbol()
            ),
            rowsCardTitle = R.string.W3,
            rows = getPayLessEachMonthRowsUseCase.buildRows(newLoanModel, startDay) ?: emptyList(),
            cft = getPercentageStringUseCase.formatPercentage(newLoan.totalFinancialCost),
            tna = getPercentageStringUseCase.formatPercentage(newLoan.interestRate)
        )

        // The original-loan tab leaves the card styling at the model's defaults and sources every
        // figure from the existing `Loan` instead of the simulation.
        val loanOriginalTabModel = LoanReviewTabModel(
            title = R.string.a3,
            cardInstallmentDetail = LoanRefinanceInstallmentDetailModel(
                installmentNumber = originalLoan.installments.toString(),
                installmentAmount = originalLoan.firstInstallmentAmount.formatCurrencyCompact(),
                finalAmount = originalLoan.totalAmount.formatCurrencyWithSymbol()
            ),
            rowsCardTitle = R.string.B3,
            rows = getPayLessEachMonthRowsUseCase.buildRows(originalLoanModel, startDay) ?: emptyList(),
            cft = getPercentageStringUseCase.formatPercentage(originalLoan.totalFinancialCost),
            tna = getPercentageStringUseCase.formatPercentage(originalLoan.interestRate)
        )
        return ReviewContent.TabReview(
            loanRefinanceTabModel = loanRefinanceTabModel,
            loanOriginalTabModel = loanOriginalTabModel
        )
    }

    /**
     * Pure pass-through to the card use case, so a null `preCancellationCost` and a null result
     * both flow through unchanged.
     */
    fun buildInterestAndPreCancellation(
        interestBalance: Long,
        preCancellationCost: LoanPreCancellationCost?
    ): LoanInterestAndPreCancellationUiModel? {
        return getInterestAndPreCancellationCardUseCase.buildCard(
            interestBalance = interestBalance,
            preCancellationCost = preCancellationCost
        )
    }

    fun buildReviewModel(
        loanReviewType: ReviewTypeProperties,
        loanSingleSimulation: LoanSingleSimulation,
        requestAmount: Long,
        refinanceAmount: Long?,
        startDay: Int
    ): LoanReviewModel {
        // Stamp tax amount of the simulation, zero when it has none
        val taxes = loanSingleSimulation.taxes.find { it.label == "ImpuestoSellos" }?.amount ?: 0L
        // The review type supplies its own row provider and receives itself back, along with the
        // tax amount, requested and refinance amounts, start day and context. Any null rows it
        // emits are dropped. For example, a provider result of [a, null, b] becomes [a, b].
        return LoanReviewModel(
            title = loanReviewType.title,
            TNAPercentage = loanSingleSimulation.getFormattedInterestRate(),
            CFTAIVAPercentage = loanSingleSimulation.getFormattedTotalFinancialCost(),
            rows = loanReviewType.rowsProvider.provideRows(loanReviewType, loanSingleSimulation, taxes, requestAmount, refinanceAmount, startDay, applicationContext).filterNotNull(),
            buttonTitle = loanReviewType.buttonTitle
        )
    }

    /**
     * Assembles the advancement view from the new simulation: the rate cards, two row groups and a
     * pay-detail description. `toAdvance` only feeds the first row group.
     */
    fun buildAdvancement(
        currentLoan: Loan,
        newLoan: LoanSingleSimulation,
        toAdvance: String
    ): ReviewContent.Advancement {
        val tnaCard = getTnaCardModelUseCase.getTnaCardModel(newLoan.interestRate)
        val cfteaPlusIvaCard = getCfteaPlusIvaCardModelUseCase.buildCard(newLoan.totalFinancialCost)
        val preCancellationCosts = currentLoan.preCancellationCosts
        // The first rows combine the amount to advance with the current loan's pre-cancellation
        // costs. A null result becomes an empty list so the view still renders.
        val firstRows = getAdvancementFirstRowsUseCase.buildFirstRows(
            newLoan,
            toAdvance,
            preCancellationCosts
        ) ?: emptyList()
        val secondRows = getAdvancementSecondRowsUseCase.buildSecondRows(newLoan) ?: emptyList()

        // The REFINANCE key tells the description use case which kind of operation the simulation
        // belongs to.
        val payDetailModel = getPayDetailDescriptionUseCase.getPayDetailDescription(
            newLoan,
            REFINANCE
        )

        return ReviewContent.Advancement(
            firstRows = firstRows,
            secondRows = secondRows,
            tna = tnaCard,
            cft = cfteaPlusIvaCard,
            payDetailModel = payDetailModel
        )
    }
}
