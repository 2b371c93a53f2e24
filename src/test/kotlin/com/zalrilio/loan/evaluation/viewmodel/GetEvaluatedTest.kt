/*
 * Checks the loan evaluation view model for the default user and for a newly added user aged 15.
 * evaluate builds a fresh view model, records every UI state, starts the evaluation and waits
 * until loading ends or loans are offered. It also asserts that the first state shown was loading.
 * Between the two evaluations, the test adds the new user under the state lock and logs in as that
 * user.
 */
package com.zalrilio.loan.evaluation.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetEvaluatedTest {

    private val bank = LoanBank()

    @After
    fun stop() = bank.stop()

    private fun evaluate(): LoanUserEvaluationUi {
        val vm = LoanUserEvaluationViewModel(bank.evaluationRepository, CoroutinesDispatcherProvider(), bank.userStatus, bank.sender)
        val shown = mutableListOf<LoanUserEvaluationUi>()
        vm.uiState.observeForever { shown.add(it) }
        vm.fetchUserEvaluation()
        // Either condition ends the wait, so a state that offers loans while still flagged as
        // loading also counts as the result.
        bank.idleUntil { shown.lastOrNull()?.showLoading == false || shown.lastOrNull()?.shouldShowLoans == true }
        assertEquals(true, shown.first().showLoading)
        return shown.last()
    }

    @Test
    fun aUserWithoutCreditAnalysisIsEvaluatedAndCanBorrowAndAMinorCannot() {
        assertTrue(evaluate().shouldShowLoans)
        assertEquals(true, runBlocking { bank.loanUserRepository.canApplyForLoan() }.data)

        synchronized(bank.backend.state()) {
            // The birth date is 15 years before today, so the user is under age whenever the test
            // runs.
            bank.backend.state().addUser("Tomás", "Gil", "tomas@example.com", "45111222", "MALE", LocalDate.now().minusYears(15), "369258")
        }
        StandInRequestHandler.logIn(bank.backend, "tomas@example.com")
        val minor = evaluate()
        assertEquals(LoanUserEvaluationCode.USER_IS_UNDER_AGE, minor.userStatusCode)
        assertEquals(false, minor.shouldShowLoans)
    }
}
