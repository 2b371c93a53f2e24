/*
 * Exercises PatearRepository directly against a BankBackend, without the app's component. The
 * history starts empty, and opening a payment on day 10 yields one debt due on the 10th. Moving
 * the payment details to day 20 moves that debt's due day, and the history home use case then
 * shows it as the one to pay. Each test instance starts its own backend and logs in, and the After
 * step clears the session and stops the backend.
 */
package com.zalrilio.android.patear.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.data.service.PatearApi
import com.zalrilio.android.patear.data.service.PatearRequestHandler
import com.zalrilio.android.patear.domain.mapper.PatearHistoryListMapper
import com.zalrilio.android.patear.domain.model.debts.PatearDebtsType
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.util.Calendar

/** Patear debts (PatearDebtViewModel) and the history home (FetchHistoryUseCase) follow the line's payment day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PatearDebtsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = PatearRepository(
        CoroutinesDispatcherProvider(), SimpleStorageRepository(context),
        PatearApi(PatearRequestHandler(StandInRequestHandler.build(context, backend))),
    )

    /**
     * JUnit builds a new instance for each test, so each test logs in to its own backend before
     * any request.
     */
    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Fails the test, through the cast or through single(), unless the history answers with
     * exactly one item.
     */
    private suspend fun debt() = (repository.fetchHistory() as Result.Success).data.single()
    /**
     * Reads the day in UTC, so the result does not depend on the machine's time zone.
     */
    private fun dayOf(date: java.util.Date) = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { time = date }.get(Calendar.DAY_OF_MONTH)

    @Test
    fun theDeferredStatementIsDueOnThePaymentDayAndMovesWithIt() = runBlocking {
        assertEquals(emptyList<Any>(), (repository.fetchHistory() as Result.Success).data)
        repository.fetchPayment(10)

        val onTenth = debt()
        assertEquals(PatearDebtsType.TO_BE_PAID to 10, onTenth.type to dayOf(onTenth.paymentDate))
        assertEquals(12_500_000L, onTenth.balance)
        // The debt's amount must exceed its deferred balance of 12_500_000.
        assertTrue(onTenth.amount > onTenth.balance!!)

        repository.fetchPaymentDetails(20)
        assertEquals(20, dayOf(debt().paymentDate))

        val home = (FetchHistoryUseCase(repository, PatearHistoryListMapper(GetStringUtil(context)))() as Result.Success).data
        // Exactly one box item must reach the home list. It must be marked to pay and carry the
        // debt's current amount.
        val due = home.filterIsInstance<PatearHistoryHomeBoxItem>().single()
        assertEquals(true to debt().amount, due.isToPay to due.amount)
    }
}
