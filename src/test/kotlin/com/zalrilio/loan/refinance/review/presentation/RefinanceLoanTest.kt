/*
 * Checks loan refinancing against an in-process `LoanBank` with two tests. The first builds the
 * refinance review view model from its mappers and use cases, takes a 6-instalment loan,
 * refinances it into 18 instalments to pay less each month, and checks that the old loan is paid
 * off, the new loan is longer and cheaper per instalment, and the account balance is unchanged.
 * The second checks that reloading the pay-less-each-month view model resets the selection to its
 * first row, and that this row matches the simulation the model would send on.
 */
package com.zalrilio.loan.refinance.review.presentation

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.commons.usecacse.*
import com.zalrilio.loan.creation.service.api.LoanCreationApi
import com.zalrilio.loan.detail.service.api.LoanDetailApi
import com.zalrilio.loan.list.service.api.LoanListApi
import com.zalrilio.loan.list.service.decoder.LoanBannerCreditInfoDecoder
import com.zalrilio.loan.refinance.commons.mapper.LoanRefinanceMapper
import com.zalrilio.loan.refinance.commons.usecase.GetLoanSingleSimulationListReversedUseCase
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceReviewUiModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.options.domain.usecase.GetAdvancementCapitalErrorMessageUseCase
import com.zalrilio.loan.refinance.options.domain.usecase.GetPayLessEachMonthErrorMessageUseCase
import com.zalrilio.loan.refinance.options.domain.usecase.GetPayLessInstallmentErrorMessageUseCase
import com.zalrilio.loan.refinance.paylesseachmonth.LoanRefinancePayLessEachMonthViewModel
import com.zalrilio.loan.refinance.paylesseachmonth.PayLessEachMonthState
import com.zalrilio.loan.refinance.review.domain.usecase.*
import com.zalrilio.loan.review.mapper.LoanReviewMapper
import com.zalrilio.loan.review.repository.LoanReviewRepository
import com.zalrilio.loan.review.ui.view.LoanReviewState
import com.zalrilio.loan.review.usecase.GetImpuestoAlSelloTaxAmountUseCase
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import com.zalrilio.android.core.services.decoder.DecoderUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The default `Application` keeps the app's own startup out of these tests; the context comes from
 * the bank's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefinanceLoanTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh bank, which `stop`
     * shuts down afterwards.
     */
    private val bank = LoanBank()
    private val context = bank.graph.context
    /**
     * The review view model is wired by hand, and its repository uses the bank's handler, so its
     * requests reach the same bank the assertions read.
     */
    private val vm = LoanRefinanceReviewViewModel(
        CoroutinesDispatcherProvider(),
        LoanReviewMapper(
            context, GetPayLessEachMonthRowsUseCase(context, GetImpuestoAlSelloTaxAmountUseCase(), GetDayOfInstallmentsPaymentUseCase(), bank.installmentAmount),
            GetAdvancementFirstRowsUseCase(GetImpuestoAlSelloTaxAmountUseCase()), GetAdvancementSecondRowUseCase(), GetPercentageStringUseCase(),
            GetTnaCardModelUseCase(GetPercentageStringUseCase()), GetCfteaPlusIvaCardModelUseCase(GetPercentageStringUseCase()),
            GetPayDetailDescriptionUseCase(FormatDateToStringUseCase()), GetInterestAndPreCancellationCardUseCase(GetStringUtil(context)),
        ),
        LoanReviewRepository(LoanCreationApi(bank.handler)), bank.sender, FormatDateToStringUseCase(),
    )

    @After
    fun stop() = bank.stop()

    /**
     * A failed fetch is not a `Result.Success`, so the cast throws and fails the test at that
     * point.
     */
    private fun loan(id: String) = runBlocking { (LoanDetailApi(bank.handler).fetchLoanDetail(id) as Result.Success).data }

    @Test
    fun payingLessEachMonthReplacesTheLoanWithALongerOneForWhatIsOwedWithoutMovingMoney() {
        // A loan of 100.000 in 6 instalments is taken first, so that there is something to
        // refinance.
        val old = loan(bank.takeLoan(100_000_00L, 6))
        val simulations = runBlocking {
            // The simulations are asked for the old loan's id, which makes them refinancing offers
            // for that loan.
            LoanSimulationApi(bank.handler).fetchRegularSimulations(LoanSimulationParams(0L, 10, loanIds = listOf(old.id)))
        }
        // `single` fails unless there is exactly one 18-instalment option.
        val eighteen = (simulations as Result.Success).data.simulations.single { it.installments == 18 }
        // The new loan covers exactly what is still owed, all 100.000, since nothing has been paid
        // yet.
        assertEquals(100_000_00L, eighteen.amount)

        // The review state is watched while `start` runs with `PAY_LESS_EACH_MONTH`, and the last
        // lambda decides which state counts as shown.
        val shown = bank.watch(vm.getReviewState(), { vm.start(old, eighteen, null, LoanRefinanceType.PAY_LESS_EACH_MONTH, null, 10, null) }) {
            it is LoanReviewState.Success
        }
        // The lambda above only bounds the wait, so the state is asserted on its own here.
        assertTrue(shown is LoanReviewState.Success)
        // The observer is added before the slide, so that the emission the confirmation causes is
        // recorded.
        val events = mutableListOf<LoanRefinanceReviewUiModel>().also { list -> vm.getUiModel().observeForever { list.add(it) } }
        // Balance before the refinance, for the check that no money moved.
        val before = bank.balance()
        val job = vm.onSlideToConfirm()
        // Both conditions are needed, because the job finishing does not by itself show that a ui
        // model was emitted.
        bank.idleUntil { job.isCompleted && events.isNotEmpty() }
        // `peekContent` reads the event without consuming it; a null content fails through `!!`.
        assertEquals(true, events.last().showCongrats.peekContent()!!.shouldShow)

        // After the refinance the list must hold exactly one loan besides the old one, which is
        // the replacement.
        val replacement = runBlocking {
            (LoanListApi(bank.handler, LoanBannerCreditInfoDecoder(DecoderUtils.plainGson)).fetchLoans() as Result.Success).data
        }.single { it.id != old.id }
        // The old loan is closed by the refinance, so nothing is owed on it.
        assertEquals(0L, loan(old.id).balance)
        val replaced = loan(replacement.id)
        assertEquals(18, replaced.installments)
        // The same 100.000 spread over 18 instalments instead of 6 gives a smaller first
        // instalment.
        assertTrue(replaced.firstInstallmentAmount < old.firstInstallmentAmount)
        // The refinance only swaps debts, so the account balance stays as it was.
        assertEquals(before, bank.balance())
    }

    @Test
    fun reloadingThePayLessEachMonthScreenShowsAndSendsTheFirstRowAgain() {
        // This test also starts from a 100.000, 6-instalment loan.
        val old = loan(bank.takeLoan(100_000_00L, 6))
        val simulations = runBlocking {
            (LoanSimulationApi(bank.handler).fetchRegularSimulations(LoanSimulationParams(0L, 10, loanIds = listOf(old.id))) as Result.Success)
        }.data.simulations
        // Each error-message use case reads the bank's user repository, so limits are checked
        // against this bank's data.
        val mapper = LoanRefinanceMapper(
            GetAdvancementCapitalErrorMessageUseCase(bank.loanUserRepository, GetMinBalanceToRefinanceUseCase()),
            GetPayLessEachMonthErrorMessageUseCase(bank.loanUserRepository, GetMinBalanceToRefinanceUseCase()),
            GetPayLessInstallmentErrorMessageUseCase(bank.loanUserRepository, GetMinBalanceToRefinanceUseCase()),
            GetStringUtil(context), GetPluralUtil(context),
        )
        // The pay-less view model under test takes the simulation list through the reversing use
        // case.
        val payLess = LoanRefinancePayLessEachMonthViewModel(mapper, GetLoanSingleSimulationListReversedUseCase())

        // First load, then row 1 is chosen, then a second load with the same data, as happens when
        // the screen is reloaded.
        payLess.loadData(simulations, old)
        payLess.selectSimulation(1)
        payLess.loadData(simulations, old)

        // The cast fails the test if the reload leaves any state other than `Success`.
        val shown = payLess.uiState.value as PayLessEachMonthState.Success
        // The reload must reset the choice to row 0, not keep row 1.
        assertEquals(0, shown.selectedRow)
        // The row shown at the selected index must equal the selected simulation mapped to a row,
        // so what is shown and what is sent agree.
        assertEquals(shown.simulations!![shown.selectedRow], mapper.mapToSelectableOptions(listOf(payLess.getSelectedSimulation())).single())
    }
}
