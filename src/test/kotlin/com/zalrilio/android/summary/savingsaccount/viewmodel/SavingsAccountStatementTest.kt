/*
 * Exercises the savings account summary view model over a BankBackend. Its repository,
 * creation-date use case and bank dates repository are wired by hand from a BackendGraph, and the
 * company creation-date use case always returns null. Every request goes through shown, which
 * opens a fresh session for the demo user and records each UI model the view model emits. It then
 * runs the action and pumps the main looper until a model without loading arrives or ten seconds
 * pass. Mails are read back from the backend's outbox.
 */
package com.zalrilio.android.summary.savingsaccount.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.api.domain.GetCompanyCreationDateUseCase
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.summary.savingsaccount.api.SavingsAccountSummaryApi
import com.zalrilio.android.summary.savingsaccount.domain.usecase.GetSavingsAccountSummaryCreationDateUseCase
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummaryMonth
import com.zalrilio.android.summary.savingsaccount.repository.SavingsAccountSummaryRepository
import com.zalrilio.android.summary.savingsaccount.ui.model.SavingsAccountSummaryUiModel
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.person.internal.GetCreationDateUseCaseInternal
import com.zalrilio.android.core.domain.login.FetchBankDateUseCase
import kotlinx.coroutines.runBlocking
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
import java.time.Instant
import java.time.LocalDate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavingsAccountStatementTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val viewModel = SavingsAccountSummaryViewModel(
        CoroutinesDispatcherProvider(),
        SavingsAccountSummaryRepository(SavingsAccountSummaryApi(graph.requestHandler)),
        GetSavingsAccountSummaryCreationDateUseCase(
            IsLoginCompanyUseCaseImpl(CompaniesUserRepositoryImpl(SimpleStorageRepository(graph.context))),
            GetCreationDateUseCaseInternal(PersonRepository(UserApi(graph.requestHandler), PersonCache(), UserCache())),
            object : GetCompanyCreationDateUseCase { override suspend fun getCreationDate() = null },
        ),
        graph.bankDatesRepository,
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        // The January test shifts the bank date held in the shared bank dates repository;
        // resetting both the date and the current time to the real clock keeps that shift from
        // reaching other tests.
        graph.bankDatesRepository.setBankDate(Date())
        graph.bankDatesRepository.setCurrentTime(System.currentTimeMillis() / 1000)
        backend.stop()
    }

    /**
     * Turns a 1-based month number into the one SavingsAccountSummaryMonth entry with that number.
     * single throws if no entry or more than one entry matches, for example for 13.
     */
    private fun requestStatement(year: Int, month: Int) =
        shown { viewModel.getUserStatement(year, listOf(SavingsAccountSummaryMonth.entries.single { it.number == month })) }

    private fun shown(action: () -> Unit): SavingsAccountSummaryUiModel {
        // A new refresh token for the demo user is set before every action, so each request is
        // made with a session opened just now.
        SessionManager.refreshToken = synchronized(state) { state.openSession(state.userByEmail(BankState.DEMO_EMAIL)) }
        val states = mutableListOf<SavingsAccountSummaryUiModel>()
        // Every model emitted from here on is appended in order.
        viewModel.uiModels.observeForever { states.add(it) }
        action()
        val deadline = System.currentTimeMillis() + 10_000
        // Keeps looping while nothing has arrived yet or the last model still shows loading (null
        // also keeps it going). The 10 000 ms deadline ends the wait, and the last model is then
        // returned as it stands.
        while (states.lastOrNull()?.showLoading != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The first recorded model must be a loading one, which shows that the action went through
        // the loading state.
        assertEquals(true, states.first().showLoading)
        return states.last()
    }

    /**
     * Recipients of outbox entries of kind statement only, read under the state's lock.
     */
    private fun mails() = synchronized(state) { state.outbox.filter { it.kind() == "statement" }.map { it.to() } }

    @Test
    fun statementOfTheCurrentMonthIsMailedToTheCustomer() {
        val today = LocalDate.now(BankState.BANK_ZONE)
        // Requests the current month in the bank's zone. Success appears as a non-null
        // share-success value together with exactly one mail to the demo email.
        val shown = requestStatement(today.year, today.monthValue)
        assertNotNull(shown.showShareSuccess)
        assertEquals(listOf(BankState.DEMO_EMAIL), mails())
    }

    @Test
    fun aMonthNotYetStartedIsRefused() {
        // January of next year has not started yet, so the result carries only error code 38 and
        // nothing is mailed.
        val shown = requestStatement(LocalDate.now(BankState.BANK_ZONE).year + 1, 1)
        assertEquals(listOf(38L), shown.showError!!.peekContent().map { it.code })
        assertEquals(emptyList<String>(), mails())
    }

    @Test
    fun inJanuaryTheNewYearIsLeftOutAndTheYearOfOpeningStays() {
        // The year of opening is derived from the demo user's createdAt epoch seconds, read in the
        // bank zone.
        val opened = LocalDate.ofInstant(Instant.ofEpochSecond(state.userByEmail(BankState.DEMO_EMAIL).createdAt), BankState.BANK_ZONE).year
        // Noon on the 15th of January of the year after opening, in the bank zone, as epoch
        // seconds; an opening year Y gives January of Y+1.
        val january = LocalDate.of(opened + 1, 1, 15).atTime(12, 0).atZone(BankState.BANK_ZONE).toEpochSecond()
        // The backend's clock offset becomes the gap between that instant and the real time, so
        // the backend's now falls on that January day.
        synchronized(state) { state.clockOffsetSeconds = january - System.currentTimeMillis() / 1000 }
        // A new session and a fresh fetch of the bank date make the app's bank dates repository
        // adopt the shifted date before the years are listed.
        SessionManager.refreshToken = synchronized(state) { state.openSession(state.userByEmail(BankState.DEMO_EMAIL)) }
        runBlocking { FetchBankDateUseCase(graph.bankDatesRepository).fetchBankDate() }

        val years = shown { viewModel.initUserAvailableYears() }.showSavingsAccountSummaryYears!!
        // With the bank date in January of the year after opening, that new year is left out and
        // only the year of opening is offered.
        assertEquals(listOf(opened), years.map { it.year })
    }
}
