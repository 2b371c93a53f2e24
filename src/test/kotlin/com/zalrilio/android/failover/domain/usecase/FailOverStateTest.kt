/*
 * Checks the fail-over view of the ARS account. GetFailOverStateUseCase is built over the real
 * accounts use case, repository and API, bound to an in-process BankBackend. With the backend's
 * failOver flag off, the balance comes back without a timestamp. With it on, the same balance
 * comes with the account's lastUpdatedAt. CreateFailOverTitleUseCase must title a snapshot from
 * today with its time, and an older one with its date.
 */
package com.zalrilio.android.failover.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.user.data.repository.AccountRepository
import com.zalrilio.android.user.data.repository.NaturalPersonRepositoryImpl
import com.zalrilio.android.user.data.source.local.AccountCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.AccountMapper
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountsUseCaseInternal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FailOverStateTest {
    /**
     * Each test instance has its own backend, stopped in tearDown.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val storage = SimpleStorageRepository(context)
    private val getFailOverState = GetFailOverStateUseCase(
        GetAccountsUseCaseInternal(
            AccountMapper(),
            AccountRepository(UserApi(StandInRequestHandler.build(context, backend)), AccountCache()),
            NaturalPersonRepositoryImpl(storage, IsLoginCompanyUseCaseImpl(CompaniesUserRepositoryImpl(storage))),
        ),
    )
    private val createTitle = CreateFailOverTitleUseCase(context, CalendarProvider())
    /**
     * logIn returns the backend's user object, whose ARS account the test reads and edits under
     * the state lock.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Every call passes force = true; data!! fails the test when the result carries no data.
     */
    private fun failOverState() = runBlocking { getFailOverState.getFailOverState(Currency.ARS, force = true) }.data!!

    @Test
    fun degradedServiceShowsTheSnapshotBalanceAndWhenItWasTaken() {
        val balance = synchronized(state) { user.account("ARS").balance }
        val normal = failOverState()
        assertFalse(normal.hasLastUpdateAt)
        assertEquals(balance, normal.balance)

        // The flag is set and the snapshot time read under one lock, so both belong to the same
        // state.
        val snapshot = synchronized(state) {
            state.failOver = true
            user.account("ARS").lastUpdatedAt
        }
        val degraded = failOverState()
        assertTrue(degraded.hasLastUpdateAt)
        // lastUpdatedAt is in seconds, so multiplying by 1000 gives the milliseconds the Date
        // needs.
        assertEquals(Date(snapshot * 1000), degraded.lastUpdateAt)
        assertEquals(balance, degraded.balance)
        val today = createTitle.createFailOverTitle(degraded.lastUpdateAt!!)
        // A snapshot from today must be titled with its HH:mm time.
        assertTrue(today, today.contains(SimpleDateFormat("HH:mm").format(degraded.lastUpdateAt!!)))

        // Worked: 3 * 86_400 seconds moves the snapshot three days back, so its title must show
        // dd/MM and differ from today's title.
        synchronized(state) { user.account("ARS").lastUpdatedAt = snapshot - 3 * 86_400 }
        val older = failOverState().lastUpdateAt!!
        val title = createTitle.createFailOverTitle(older)
        assertTrue(title, title.contains(SimpleDateFormat("dd/MM").format(older)) && title != today)
    }
}
