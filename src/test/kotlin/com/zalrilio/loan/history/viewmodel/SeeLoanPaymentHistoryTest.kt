/*
 * Checks the payment history view model on a loan taken on the LoanBank backend, with one LiveData
 * observer recording its UI models from construction. show clears the records, runs one view-model
 * call, and returns the last model posted once the call's job has completed. On a new loan the
 * test expects an empty state. After the backend clock moves 35 days, it expects only the first
 * installment, shown as paid, plus the future-installments button. Finally it expects all 12
 * installments once future ones are requested.
 */
package com.zalrilio.loan.history.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.login.FetchBankDateUseCase
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.detail.service.api.LoanDetailApi
import com.zalrilio.loan.history.mapper.LoanPaymentHistoryMapper
import com.zalrilio.loan.history.model.LoanPaymentHistoryUiModel
import com.zalrilio.loan.history.usecase.GetBankDateTimeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeLoanPaymentHistoryTest {

    private val bank = LoanBank()
    private val vm = LoanPaymentHistoryViewModel(CoroutinesDispatcherProvider(), LoanPaymentHistoryMapper(bank.overdue), GetBankDateTimeUseCase())
    private val shown = mutableListOf<LoanPaymentHistoryUiModel>().also { list -> vm.getUiLiveData().observeForever { list.add(it) } }

    @After
    fun stop() = bank.stop()

    private fun show(action: () -> Job): LoanPaymentHistoryUiModel {
        shown.clear()
        val job = action()
        // Requiring a posted model keeps a job that finishes before posting from ending the wait
        // with nothing to return.
        bank.idleUntil { job.isCompleted && shown.isNotEmpty() }
        return shown.last()
    }

    private fun loan(id: String) = runBlocking { (LoanDetailApi(bank.handler).fetchLoanDetail(id) as Result.Success).data }

    @Test
    fun nothingIsListedBeforeTheFirstInstallmentThenPaidOnesAndOnRequestTheRest() {
        val id = bank.takeLoan(100_000_00L, 12)
        assertNotNull(show { vm.initView(loan(id)) }.showEmptyState.peekContent())

        synchronized(bank.backend.state()) { bank.backend.state().clockOffsetSeconds = 35 * 86_400L }
        StandInRequestHandler.logIn(bank.backend)
        // Runs on the bankDatesRepository that bank.overdue was built on, and the mapper uses that
        // use case to decide what is due.
        runBlocking { FetchBankDateUseCase(bank.graph.bankDatesRepository).fetchBankDate() }
        val past = show { vm.initView(loan(id)) }.showPaymentHistoryView.peekContent()!!
        assertEquals(true, past.shouldShowFutureInstallmentButton)
        // One paid installment of 11.927,70; the unpaid ones are left out until they are asked
        // for.
        assertEquals(listOf(true to 11_927_70L), past.installments.map { it.isPaid to it.amount })

        val all = show { vm.fetchHistoryData(showFutureInstallments = true) }.showPaymentHistoryView.peekContent()!!
        assertEquals(12, all.installments.size)
        assertEquals(1, all.installments.count { it.isPaid })
    }
}
