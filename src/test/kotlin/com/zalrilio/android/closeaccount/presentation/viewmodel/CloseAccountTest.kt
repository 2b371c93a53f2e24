package com.zalrilio.android.closeaccount.presentation.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.closeaccount.data.api.CloseAccountApi
import com.zalrilio.android.closeaccount.data.dto.CloseAccountIssueType
import com.zalrilio.android.closeaccount.data.repository.CloseAccountRepository
import com.zalrilio.android.closeaccount.domain.usecase.CloseAccountUseCaseImpl
import com.zalrilio.android.closeaccount.domain.usecase.DeleteClientUseCaseImpl
import com.zalrilio.android.closeaccount.domain.usecase.SimulateCloseAccountUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloseAccountTest {

    private val backend = BankBackend.start(0)
    /**
     * The same state object serves as the lock for every read and edit in this class.
     */
    private val state = backend.state()
    private val repository = CloseAccountRepository(CloseAccountApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))
    private val home = CloseAccountHomeViewModel(SimulateCloseAccountUseCase(repository), CoroutinesDispatcherProvider())
    private val confirm = CloseAccountConfirmViewModel(CloseAccountUseCaseImpl(repository), DeleteClientUseCaseImpl(repository), CoroutinesDispatcherProvider())

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun await(job: Job) {
        // Idles the main looper until the job completes, then once more, so updates posted at
        // completion reach the UI state before it is read.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * distinct() collapses the statuses, so a single "NORMAL" means every account is still open.
     */
    private fun statuses(user: BankState.User) = synchronized(state) { user.accounts.map { it.status }.distinct() }

    @Test
    fun anEmptyAccountIsNotClosedWithAWrongPin() {
        // A new user with no money; her PIN is "369258".
        val user = synchronized(state) { state.addUser("Ana", "Gómez", "ana@example.com", "35123456", "FEMALE", LocalDate.of(1995, 3, 1), "369258") }
        StandInRequestHandler.logIn(backend, "ana@example.com")

        await(home.simulateCloseAccount())
        val simulation = home.getUiState().value!!.showSuccessSimulate!!
        // A new user's simulation has no issues and zero balances in both currencies.
        assertEquals(Triple(emptyList<Any>(), 0L, 0L), Triple(simulation.issues, simulation.pesosBalance, simulation.usdBalance))

        // "111111" isn't this user's PIN, so the closing is refused.
        await(confirm.closeAccount("111111"))
        // The error is identified only by its code, 63.
        assertEquals(listOf(63L), confirm.getUiState().value!!.showError!!.peekContent().map { it.code })
        // A refused closing leaves every account NORMAL.
        assertEquals(listOf("NORMAL"), statuses(user))
    }

    @Test
    fun moneyLeftAndAnActiveTimeDepositStopTheClosing() {
        val lucia = StandInRequestHandler.logIn(backend)
        // Adds an active time deposit to the demo user's ARS account, under the state's lock.
        synchronized(state) { lucia.account("ARS").timeDeposits.add(mutableMapOf("id" to "td-1", "active" to true)) }

        await(home.simulateCloseAccount())
        val simulation = home.getUiState().value!!.showSuccessSimulate!!
        // The demo user holds 157.500,00 pesos and 250,00 dollars, in hundredths.
        assertEquals(157_500_00L to 250_00L, simulation.pesosBalance to simulation.usdBalance)
        // The time deposit is the only issue listed; the balances are reported in their own
        // fields.
        assertEquals(listOf(CloseAccountIssueType.CloseAccountsIssueTimeDeposit), simulation.issues.map { it.issueType })

        // Even with the right PIN, the closing fails and every account stays NORMAL.
        await(confirm.closeAccount(BankState.DEMO_PIN))
        assertNotNull(confirm.getUiState().value!!.showError)
        assertEquals(listOf("NORMAL"), statuses(lucia))
    }
}
