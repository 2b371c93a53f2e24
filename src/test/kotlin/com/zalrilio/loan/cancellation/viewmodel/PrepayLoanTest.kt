/*
 * Checks loan prepayment through LoanCancelViewModel wired to the LoanBank backend, with an alias
 * sheet provider that fails if it is ever opened. loadLoan is watched through the state flow until
 * a Success arrives. cancelLoan results are read from the UI LiveData, which an observer records
 * into events from construction on. The test prepays a fresh loan and checks the debit and the
 * zero balance. It then loads a second loan with the account cut below its debt, and checks that
 * cancelling reports an error and leaves both balances as they were.
 */
package com.zalrilio.loan.cancellation.viewmodel

import androidx.fragment.app.FragmentManager
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.cancellation.mapper.LoanCancelMapper
import com.zalrilio.loan.cancellation.model.LoanCancelUiModel
import com.zalrilio.loan.cancellation.repository.LoanCancelRepository
import com.zalrilio.loan.cancellation.service.LoanCancelApi
import com.zalrilio.loan.cancellation.ui.LoanCancellationState
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.commons.usecacse.GetInterestAndPreCancellationCardUseCase
import com.zalrilio.loan.detail.service.api.LoanDetailApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrepayLoanTest {

    private val bank = LoanBank()
    private val notShown = object : AliasBottomSheetProvider {
        // error throws IllegalStateException, so any path that shows the alias sheet fails the
        // test.
        override fun showAliasBottomSheet(fragmentManager: FragmentManager) = error("not opened here")
    }
    private val vm = LoanCancelViewModel(
        CoroutinesDispatcherProvider(), LoanCancelRepository(LoanCancelApi(bank.handler)),
        LoanCancelMapper(GetInterestAndPreCancellationCardUseCase(GetStringUtil(bank.graph.context))),
        GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(bank.handler))),
        bank.sender, notShown, FormatDateToStringUseCase(),
    )
    /**
     * observeForever needs no lifecycle owner, so every model is recorded as soon as the view
     * model posts it.
     */
    private val events = mutableListOf<LoanCancelUiModel>().also { list -> vm.uiLiveData.observeForever { list.add(it) } }

    @After
    fun stop() = bank.stop()

    /**
     * Fetches the loan as the detail screen would; a failed fetch makes the cast throw.
     */
    private fun loan(id: String): Loan = runBlocking { (LoanDetailApi(bank.handler).fetchLoanDetail(id) as Result.Success).data }

    private fun cancel(): LoanCancelUiModel {
        // Cleared first, so the model returned comes from this cancellation and not from an
        // earlier one.
        events.clear()
        val job = vm.cancelLoan()
        bank.idleUntil { job.isCompleted && events.isNotEmpty() }
        return events.last()
    }

    @Test
    fun prepayingDebitsBalancePlusFeeAndTaxAndWithoutFundsNothingMoves() {
        val id = bank.takeLoan(100_000_00L, 12)
        val shown = bank.watch(vm.state, { vm.loadLoan(loan(id)) }) { it is LoanCancellationState.Success }
        val model = (shown as LoanCancellationState.Success).loanCancelModel
        // 100.000,00 owed + 2% fee (2.000,00) + 21% tax on it (420,00)
        assertEquals("102.420,00", model.balanceWithInterest)
        assertNull(model.insufficientBalanceErrorMessage)

        val before = bank.balance()
        assertNotNull(cancel().showCongrats.peekContent())
        // Following the total above, the account goes down by exactly 102.420,00.
        assertEquals(before - 102_420_00L, bank.balance())
        assertEquals(0L, loan(id).balance)

        val other = bank.takeLoan(50_000_00L, 6)
        // 10.000,00 is less than the 50.000,00 owed, so the screen must flag an insufficient
        // balance.
        synchronized(bank.backend.state()) { bank.user.account("ARS").balance = 10_000_00L }
        val short = bank.watch(vm.state, { vm.loadLoan(loan(other)) }) {
            // Matching on the balance waits for the second loan's state instead of accepting the
            // Success still held from the first loan.
            it is LoanCancellationState.Success && it.loanCancelModel.balance == 50_000_00L
        }
        assertNotNull((short as LoanCancellationState.Success).loanCancelModel.insufficientBalanceErrorMessage)
        // The refusal carries server error code 0, and the checks below show that neither the
        // account nor the loan moved.
        assertEquals(listOf(0L), cancel().showServerErrors.peekContent()!!.map { it.code })
        assertEquals(10_000_00L, bank.balance())
        assertEquals(50_000_00L, loan(other).balance)
    }
}
