/*
 * Runs the loan simulation, creation and confirmation code against an in-process `BankBackend`,
 * with a handler and a logged-in user built for each test. One test checks the instalment
 * arithmetic and that taking a loan credits the full amount; the other checks that confirming an
 * unknown loan fails and leaves the balance as it was. Teardown clears the session tokens before
 * stopping the backend.
 */
package com.zalrilio.loan.simulation.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.loan.confirm.repository.LoanConfirmRepository
import com.zalrilio.loan.confirm.service.api.LoanConfirmApi
import com.zalrilio.loan.creation.service.api.LoanCreationApi
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoanSimulationAndCreditTest {

    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    /**
     * The user is logged in once per test instance, and the balance reads below use this user's
     * ARS account.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        // Tokens are cleared so that the next test does not start with this test's session.
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * The balance is read under the same lock the backend holds on its state.
     */
    private fun balance() = synchronized(backend.state()) { user.account("ARS").balance }

    @Test
    fun simulationGivesInstallmentsPerTermAndTakingTheLoanRaisesTheBalance() = runBlocking {
        val simulation = LoanSimulationRepository(LoanSimulationApi(handler))
            .fetchAllSimulations(LoanSimulationParams(amount = 100_000_00L))
        // The result's text becomes the failure message, so an error shows its contents.
        assertTrue(simulation.toString(), simulation is Result.Success)
        val regular = (simulation as Result.Success).data.regularLoanSimulations
        val twelve = regular.simulations.first { it.installments == 12 }
        // 100.000 at 72% a year (6% a month) in 12 payments: 100.000 * 0.06 / (1 - 1.06^-12) = 11.927,70
        assertEquals(11_927_70L, twelve.firstInstallmentAmount)
        // The total is the first instalment times 12: 11.927,70 × 12 = 143.132,40.
        assertEquals(12 * 11_927_70L, twelve.totalAmount)
        assertNotNull(simulation.data.regularSimulationDate)

        val before = balance()
        val created = LoanCreationApi(handler).createLoan(
            LoanCreationParams(100_000_00L, twelve.firstInstallmentAmount, 12, LoanCreationType.REGULAR)
        )
        assertTrue(created.toString(), created is Result.Success)
        // The whole 100.000 principal reaches the account.
        assertEquals(before + 100_000_00L, balance())
    }

    @Test
    fun crediting_an_unknown_loan_is_an_error_and_leaves_the_balance() = runBlocking {
        val before = balance()
        // "loan-none" matches no loan in the backend, so the confirmation has nothing to credit.
        val credited = LoanConfirmRepository(LoanConfirmApi(handler)).confirmLoan("loan-none")
        assertTrue(credited.toString(), credited is Result.Error)
        assertEquals(before, balance())
    }
}
