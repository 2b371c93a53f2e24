/*
 * Checks the loan list view model: the intro on a first visit, then the loan list and what is left
 * of the credit line. loanList wires a new LoanListViewModel on the LoanBank handler and the
 * shared repositories, with SimpleStorageRepository on the app context, so what is stored persists
 * between view models within one test. open subscribes to the LiveData and both state flows,
 * fetches the loans, and returns the last LiveData event together with the current content and
 * header states. The second test checks that asking for a simulation before any loan is loaded
 * completes normally and posts nothing.
 */
package com.zalrilio.loan.list.ui.viewmodel

import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.commons.usecacse.AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.confirm.repository.LoanConfirmRepository
import com.zalrilio.loan.confirm.service.api.LoanConfirmApi
import com.zalrilio.loan.evaluation.usecase.CheckEvaluationAndGetModelUseCase
import com.zalrilio.loan.ftu.repository.LoanFtuRepository
import com.zalrilio.loan.list.mapper.LoanListMapper
import com.zalrilio.loan.list.model.LoanListUiModel
import com.zalrilio.loan.list.model.item.loan_advancement.LoanListItemLoanAdvancementModel
import com.zalrilio.loan.list.repository.LoanListRepository
import com.zalrilio.loan.list.service.api.LoanListApi
import com.zalrilio.loan.list.service.decoder.LoanBannerCreditInfoDecoder
import com.zalrilio.loan.list.ui.uistate.LoanHomeContentUiState
import com.zalrilio.loan.list.ui.uistate.LoanHomeHeaderUiState
import com.zalrilio.loan.list.usecase.GetEmptyStateButtonTextUseCase
import com.zalrilio.loan.list.usecase.GetHeaderButtonTextUseCase
import com.zalrilio.loan.list.usecase.GetHeaderDescriptionTextUseCase
import com.zalrilio.loan.list.usecase.GetWarningModalByLoanStatusUseCase
import com.zalrilio.loan.list.usecase.ShouldDisableLoanWheelUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeMyLoansTest {

    private val bank = LoanBank()

    @After
    fun stop() = bank.stop()

    private fun loanList(): LoanListViewModel {
        val strings = GetStringUtil(bank.graph.context)
        return LoanListViewModel(
            CheckEvaluationAndGetModelUseCase(bank.userStatus), CoroutinesDispatcherProvider(),
            LoanListRepository(LoanListApi(bank.handler, LoanBannerCreditInfoDecoder(CoreDataModule().provideGson())),
                bank.evaluationRepository, bank.loanUserRepository),
            LoanFtuRepository(SimpleStorageRepository(bank.graph.context)), LoanListMapper(bank.delinquent, bank.installmentAmount),
            bank.sender, LoanConfirmRepository(LoanConfirmApi(bank.handler)), GetHeaderButtonTextUseCase(),
            GetEmptyStateButtonTextUseCase(strings), GetHeaderDescriptionTextUseCase(), ShouldDisableLoanWheelUseCase(),
            AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase(), FormatDateToStringUseCase(),
            GetWarningModalByLoanStatusUseCase(strings, bank.graph.context),
        )
    }

    private fun open(): Triple<LoanListUiModel?, LoanHomeContentUiState, LoanHomeHeaderUiState> {
        val vm = loanList()
        val events = mutableListOf<LoanListUiModel>()
        vm.liveData.observeForever { events.add(it) }
        // Keeps a collector on both state flows while fetching, as the screen does. The content
        // flow is collected in a child coroutine because collect on a state flow never returns, so
        // the header collector could not run after it.
        val collecting = CoroutineScope(Dispatchers.Main).launch {
            launch { vm.contentStateFlow.collect {} }
            vm.headerStateFlow.collect {}
        }
        val job = vm.fetchLoans()
        // Either a LiveData event or a Success header ends the wait, because a visit may answer
        // through the LiveData, as the intro does, or through the header flow.
        bank.idleUntil { job.isCompleted && (events.isNotEmpty() || vm.headerStateFlow.value is LoanHomeHeaderUiState.Success) }
        // Cancelling the parent also cancels the child that collects the content flow.
        collecting.cancel()
        // The flows are read after cancelling, so the values returned are the last states they
        // held.
        return Triple(events.lastOrNull(), vm.contentStateFlow.value, vm.headerStateFlow.value)
    }

    @Test
    fun firstVisitShowsTheIntroThenTheListAndWhatIsLeftOfTheCreditLine() {
        // Nothing is stored yet at this point, so the first open is answered with the intro.
        assertNotNull(open().first!!.showFTU.peekContent())

        // A new view model with the same storage now reaches the list: there are no loans and the
        // whole credit line is free.
        val (_, empty, header) = open()
        assertEquals(emptyList<Any>(), (empty as LoanHomeContentUiState.Success).loans)
        assertEquals(500_000_00L, (header as LoanHomeHeaderUiState.Success).available)

        val id = bank.takeLoan(100_000_00L, 12)
        val (_, content, after) = open()
        assertEquals(listOf(id), (content as LoanHomeContentUiState.Success).loans.map { (it as LoanListItemLoanAdvancementModel).loan.id })
        // The 500.000,00 limit less the 100.000,00 taken leaves 400.000,00 available, while the
        // limit itself is unchanged.
        assertEquals(400_000_00L, (after as LoanHomeHeaderUiState.Success).available)
        assertEquals(500_000_00L, after.limit)
    }

    @Test
    fun tappingSimulateBeforeTheLoansAreLoadedDoesNothing() {
        val vm = loanList()
        val events = mutableListOf<LoanListUiModel>()
        vm.liveData.observeForever { events.add(it) }
        val job = vm.showSimulationIfShould(null)
        bank.idleUntil { job.isCompleted }
        val ended = mutableListOf<Throwable?>()
        // On a job that has already finished, the handler runs at once with its cause, which is
        // null when the job ended normally; a list of [null] therefore proves no exception was
        // thrown.
        job.invokeOnCompletion { ended.add(it) }
        assertEquals(listOf(null), ended)
        // Gathers any simulation or be-smart event that was posted; none is expected.
        assertEquals(emptyList<Any>(), events.mapNotNull { it.showBeSmart.peekContent() ?: it.showSimulation.peekContent() })
    }
}
