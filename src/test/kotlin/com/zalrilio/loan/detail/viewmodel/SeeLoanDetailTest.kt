/*
 * Checks the loan detail view model against a loan taken on the LoanBank backend, before and after
 * the backend clock passes the first due date. open builds a fresh LoanDetailViewModel with the
 * bank's shared use cases, calls showLoan, and waits until the state leaves Loading. The test
 * compares the schedule, paid count and balances of a new loan. It then moves the clock 35 days,
 * logs in again and checks that one installment was collected. Finally it asks for an unknown id.
 */
package com.zalrilio.loan.detail.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.depositwithdraw.provider.PagoFacilIntentProviderDefault
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.commons.repository.LoanDetailRepository
import com.zalrilio.loan.commons.usecacse.GetLoanDetailUseCase
import com.zalrilio.loan.commons.usecacse.GetNavigationActionUseCase
import com.zalrilio.loan.commons.usecacse.GetNextPayDateUseCase
import com.zalrilio.loan.detail.mapper.LoanDetailMapper
import com.zalrilio.loan.detail.service.api.LoanDetailApi
import com.zalrilio.loan.detail.ui.LoanDetailState
import com.zalrilio.loan.detail.usecase.GetPaymentWarningModelUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeLoanDetailTest {

    private val bank = LoanBank()

    @After
    fun stop() = bank.stop()

    private fun open(id: String): LoanDetailState {
        val context = bank.graph.context
        val vm = LoanDetailViewModel(
            CoroutinesDispatcherProvider(), GetLoanDetailUseCase(LoanDetailRepository(LoanDetailApi(bank.handler))),
            LoanDetailMapper(
                context, bank.installmentAmount, bank.delinquent, GetNextPayDateUseCase(bank.graph.bankDatesRepository, bank.delinquent),
                GetNavigationActionUseCase(), GetPaymentWarningModelUseCase(context, PagoFacilIntentProviderDefault(), bank.delinquent),
            ),
        )
        // Any state other than Loading ends the wait, so an Error is returned just like a Success.
        return bank.watch(vm.state, { vm.showLoan(null, id) }) { it !is LoanDetailState.Loading }
    }

    @Test
    fun detailShowsTheScheduleAndADueInstallmentIsDebitedAndLowersWhatIsOwed() {
        val id = bank.takeLoan(100_000_00L, 12)
        val fresh = (open(id) as LoanDetailState.Success).model
        assertEquals(12, fresh.loan.paymentSchedule.size)
        assertEquals(0, fresh.loan.installmentsPaid)
        assertEquals(100_000_00L, fresh.loan.balance)
        // The formatted installment text is passed as the assertion message, so a failure shows
        // what the screen would display.
        assertTrue(fresh.nextInstallmentAmount, fresh.nextInstallmentAmount.contains("11.927,70"))

        // a month later the first installment (11.927,70: 6.000,00 interest + 5.927,70 capital) is collected
        val before = bank.balance()
        // 35 * 86_400 seconds is 35 days, which is past the first monthly due date.
        synchronized(bank.backend.state()) { bank.backend.state().clockOffsetSeconds = 35 * 86_400L }
        StandInRequestHandler.logIn(bank.backend)
        val later = (open(id) as LoanDetailState.Success).model.loan
        assertEquals(1, later.installmentsPaid)
        assertTrue(later.paymentSchedule.first().paid)
        // 100.000,00 minus the 5.927,70 of capital in the first installment.
        assertEquals(94_072_30L, later.balance)
        assertEquals(before - 11_927_70L, bank.balance())

        // An id the backend does not know yields an Error state rather than an exception.
        assertTrue(open("loan-none") is LoanDetailState.Error)
    }
}
