/*
 * Exercises the account-summary use cases against a BankBackend and checks both the data they
 * return and the mails the backend records. Each test instance starts its own backend, builds the
 * repository on a request handler bound to it, and logs a user in while the fields are
 * initialised, so a session exists before the test body runs. The @After method clears the tokens
 * and stops the backend. Bank state is read and written under its own monitor.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.investments.investortest.common.data.service.InvestmentsRequestHandler
import com.zalrilio.android.summary.acountstatus.data.repository.AccountStatusRepository
import com.zalrilio.android.summary.acountstatus.data.service.api.AccountStatusApi
import com.zalrilio.android.summary.acountstatus.domain.mapper.AccountStatusMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSummaryEmailTest {

    /**
     * Field initialisers run in order for each test instance: the backend, its state, the
     * repository over it, and then the login against that backend.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val repository = AccountStatusRepository(
        AccountStatusApi(InvestmentsRequestHandler(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))
    )
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Collects the recipients of outbox entries of kind account-summary only, in outbox order,
     * taking the same lock on state as the other accesses here.
     */
    private fun mails() = synchronized(state) { state.outbox.filter { it.kind() == "account-summary" }.map { it.to() } }

    @Test
    fun theNewestMonthlySummaryIsListedFirstAndMailedOnRequest() = runBlocking {
        // Books one movement of -2_500_00L on the user's ARS account directly in the bank state
        // before any request is made.
        synchronized(state) { state.book(user.account("ARS"), "OtherTransaction", "Café", -2_500_00L, null) }
        // Today is taken in the bank's zone rather than the device's, so the expected year and
        // month match what the backend uses near a month boundary.
        val today = LocalDate.now(BankState.BANK_ZONE)

        val accounts = GetUserAccountsUseCase(repository, AccountStatusMapper()).getUserAccounts()
        assertTrue(accounts.toString(), accounts is Result.Success)
        val newest = (accounts as Result.Success).data.periods.first()
        // Year and month are compared as strings, which is how the mapped model carries them; for
        // example, March gives "3", not "03".
        assertEquals(today.year.toString() to today.monthValue.toString(), newest.year to newest.summaries.first().month)

        val sent = CheckAccountStatusConfirmationUseCase(repository).sendAccountSummaryEmail(newest.summaries.first().id)
        assertTrue(sent.toString(), sent is Result.Success)
        // Exactly one account-summary mail, addressed to the demo email, shows that the request
        // reached the backend.
        assertEquals(listOf(BankState.DEMO_EMAIL), mails())

        // An id the backend does not know yields a single error with code 30 and must not add a
        // mail, so the count stays at 1.
        val unknown = CheckAccountStatusConfirmationUseCase(repository).sendAccountSummaryEmail("sum-other-2001-01")
        assertEquals(listOf(30L), (unknown as Result.Error).errors.map { it.code })
        assertEquals(1, mails().size)
    }
}
