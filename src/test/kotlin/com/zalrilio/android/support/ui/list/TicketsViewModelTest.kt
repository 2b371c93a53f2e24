/*
 * Runs the tickets view model against a BankBackend whose ticket store is filled directly, and
 * checks both the expired-session error and the first page of results. The single test seeds
 * twelve tickets for the demo user and observes every UI model into a list. It calls getIssues
 * once without a session and once after logging in, finishing each call on the main looper before
 * asserting.
 */
package com.zalrilio.android.support.ui.list

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.support.data.repository.SupportRepository
import com.zalrilio.android.support.data.service.SupportApi
import com.zalrilio.android.support.domain.TicketStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketsViewModelTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val viewModel = TicketsViewModel(
        SupportRepository(SupportApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))),
        CoroutinesDispatcherProvider(),
    )
    private val models = mutableListOf<TicketsViewModel.TicketsUiModel>()

    @After
    fun tearDown() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun myTicketsListTheNewestPageWithTheirStatus() {
        val created = state.now()
        synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            // Ids run from 12 down to 1, each an hour older than the one before. Ticket 12 is
            // created at now with NEED_USER_INFO; ticket 1 is 11 × 3 600 s older, and every ticket
            // except 12 is CLOSED.
            state.tickets[lucia.id] = (12 downTo 1).map {
                mapOf(
                    "id" to it, "title" to "Consulta $it", "body" to "Detalle $it", "agentId" to 7,
                    "status" to if (it == 12) "NEED_USER_INFO" else "CLOSED", "createdAt" to created - (12 - it) * 3_600L,
                )
            }.toMutableList()
        }
        viewModel.getUiModel.observeForever { models.add(it) }

        // Without a session the list asks for a new login.
        viewModel.getIssues().finishOnMainLooper()
        // The last model carries exactly one error, whose code must equal
        // ServerErrorCode.TokenExpired.value.
        assertEquals(ServerErrorCode.TokenExpired.value, models.last().showError!!.peekContent().single().code)

        StandInRequestHandler.logIn(backend)
        viewModel.getIssues().finishOnMainLooper()
        // The model before the last must show loading, so the second call passed through loading
        // before the tickets arrived.
        assertEquals(true, models[models.size - 2].showLoading)
        val tickets = models.last().showTickets!!.tickets
        // Ten of the twelve tickets come back, newest first, ids 12 to 3; ids 2 and 1 are not in
        // this page.
        assertEquals((12 downTo 3).map { "Consulta $it" }, tickets.map { it.title })
        assertEquals(TicketStatus.NEED_USER_INFO, tickets.first().status)
        // createdAt is in seconds while Date takes milliseconds, hence the × 1000.
        assertEquals(Date(created * 1000), tickets.first().creationDate)
    }
}
