/*
 * Builds, for the loan view-model tests, a running BankBackend with a logged-in user and the loan
 * repositories and use cases wired on one request handler. Fields are created in declaration
 * order: the backend and graph first, then the login, then use cases that depend on each other.
 * IsAnOverdueInstallmentUseCase feeds IsALoanDelinquentUseCase, and both feed
 * GetInstallmentAmountUseCase. Tests drive view models on the Robolectric main looper through
 * idleUntil and watch, and read or change backend state only while holding the state object's
 * lock. Tests must call stop after each test to clear the SessionManager tokens and shut the
 * backend down.
 */
package com.zalrilio.loan

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.commons.local.LoanConfigLocalSource
import com.zalrilio.loan.commons.service.LoanConfigApi
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.usecacse.GetInstallmentAmountUseCase
import com.zalrilio.loan.commons.usecacse.IsALoanDelinquentUseCase
import com.zalrilio.loan.commons.usecacse.IsAnOverdueInstallmentUseCase
import com.zalrilio.loan.creation.service.api.LoanCreationApi
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.evaluation.repository.LoanUserEvaluationRepository
import com.zalrilio.loan.evaluation.service.api.LoanUserEvaluationApi
import com.zalrilio.loan.evaluation.usecase.GetUserStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import standin.backend.BankBackend

/** Test helper: the stand-in bank with Lucía logged in and the loan pieces the Dagger component shares. */
class LoanBank {
    val backend: BankBackend = BankBackend.start(0)
    val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    val handler = graph.requestHandler
    val user = StandInRequestHandler.logIn(backend)
    val sender = LoanSender(graph.context, emptyList())
    val overdue = IsAnOverdueInstallmentUseCase(graph.bankDatesRepository)
    val delinquent = IsALoanDelinquentUseCase(overdue)
    val installmentAmount = GetInstallmentAmountUseCase(delinquent, overdue, graph.bankDatesRepository)
    val evaluationRepository = LoanUserEvaluationRepository(LoanUserEvaluationApi(handler))
    val loanUserRepository = LoanUserRepository(LoanConfigApi(handler), LoanConfigLocalSource(), SessionManager)
    val userStatus = GetUserStatusUseCase(loanUserRepository, evaluationRepository)

    /**
     * Reads the ARS balance of the logged-in user under the same lock the tests hold when they
     * edit the state.
     */
    fun balance() = synchronized(backend.state()) { user.account("ARS").balance }

    /** Takes a regular loan as the request flow does (its creation pays it); returns its id. */
    fun takeLoan(amount: Long, installments: Int): String = runBlocking {
        // A failed creation is not a Success, so the cast throws and fails the calling test.
        val created = LoanCreationApi(handler).createLoan(LoanCreationParams(amount, 1L, installments, LoanCreationType.REGULAR))
        (created as Result.Success).data.id
    }

    /**
     * Pumps the main looper every 5 ms until done returns true or 10 seconds pass. On timeout it
     * returns without throwing, leaving the caller's assertions to fail. If done is already true,
     * nothing is run.
     */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Runs an action of a view model while its state flow is watched, as the screen does; returns the state once done. */
    fun <T> watch(flow: Flow<T>, action: () -> Job, done: (T) -> Boolean): T {
        var last: T? = null
        // Collection runs on Dispatchers.Main, which is the Robolectric main looper, so values
        // only arrive while idleUntil idles it.
        val watching = CoroutineScope(Dispatchers.Main).launch { flow.collect { last = it } }
        val job = action()
        // Waiting for both the job and a matching state covers a job that completes before the
        // collector has seen its last value.
        idleUntil { job.isCompleted && last?.let(done) == true }
        watching.cancel()
        // Throws if no value was collected before the timeout.
        return last!!
    }

    fun stop() {
        // SessionManager is a shared object, so its tokens are cleared before the backend is
        // stopped.
        SessionManager.clearTokens()
        backend.stop()
    }
}
