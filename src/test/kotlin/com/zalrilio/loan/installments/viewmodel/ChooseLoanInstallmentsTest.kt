/*
 * Walks the installment chooser view model from a fetched simulation to the review screen, using
 * the LoanBank backend. run clears the recorded UI models and starts one call. It then waits until
 * the call's job is done and the last model is no longer loading, and returns every model posted
 * on the way. The test fetches simulations for 100.000,00 and picks a Saturday in the month after
 * the bank date as payment day, expecting the non-working-day modal. It then raises the
 * installment count. Finally it checks that the review carries the amount, the count, the chosen
 * day and a first due date two days after that Saturday.
 */
package com.zalrilio.loan.installments.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.installments.mapper.LoanInstallmentMapper
import com.zalrilio.loan.installments.model.LoanInstallmentUiModel
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.DayOfWeek

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseLoanInstallmentsTest {

    private val bank = LoanBank()
    private val repository = LoanSimulationRepository(LoanSimulationApi(bank.handler))
    private val vm = LoanInstallmentViewModel(
        CoroutinesDispatcherProvider(), LoanInstallmentMapper(), bank.sender, repository, LoanSimulationErrorHandler(), LoanDelinquentErrorHandler(),
    )
    private val shown = mutableListOf<LoanInstallmentUiModel>().also { list -> vm.uiLiveData.observeForever { list.add(it) } }

    @After
    fun stop() = bank.stop()

    private fun run(action: () -> Job): List<LoanInstallmentUiModel> {
        shown.clear()
        val job = action()
        // showLoading != true also accepts null, so a model that does not set the loading flag
        // ends the wait too.
        bank.idleUntil { job.isCompleted && shown.isNotEmpty() && shown.last().showLoading != true }
        return shown.toList()
    }

    @Test
    fun aPaymentDayOnAWeekendIsWarnedAndTheChosenTermAndDayGoToReview() {
        val amount = 100_000_00L
        // The cast fails the test if the simulation request does not return a Success.
        val simulation = runBlocking { repository.fetchAllSimulations(LoanSimulationParams(amount)) as Result.Success }.data
        assertNotNull(run { vm.fetchInstallment(simulation, null, amount) }.last().showInstallment)

        val month = bank.backend.state().bankDate().plusMonths(1)
        // Days 1 to 28 exist in every month, and any seven consecutive days contain a Saturday;
        // for a month that starts on a Wednesday this yields 4.
        val saturday = (1..28).first { month.withDayOfMonth(it).dayOfWeek == DayOfWeek.SATURDAY }
        // firstNotNullOf throws if no posted model carried the modal.
        val warned = run { vm.simulateLoan(saturday) }.firstNotNullOf { it.showNotWorkingDayModal.peekContent() }
        assertEquals(saturday.toString(), warned.selectedUserDay)

        assertEquals("6", run { vm.onAccessibilityIncrease() }.last().showNewSimulation!!.installmentCount)
        val review = run { vm.goToReview("REGULAR") }.last().showLoanReview.peekContent()!!
        assertEquals(amount, review.requestAmount)
        assertEquals(6, review.loanSingleSimulation!!.installments)
        assertEquals(saturday, review.startDay)
        // A Saturday payment day falls due on the following Monday, two days later.
        assertEquals(month.withDayOfMonth(saturday).plusDays(2).toString(), review.loanSingleSimulation!!.firstInstallmentDate)
    }
}
