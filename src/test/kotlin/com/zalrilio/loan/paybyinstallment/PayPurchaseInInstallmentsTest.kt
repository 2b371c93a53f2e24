/*
 * Checks splitting a store purchase into installments through
 * PayWithInstallmentsInformationViewmodel on the LoanBank backend. The test books a purchase
 * marked as payable by installments and simulates on its amount and id. It then creates a
 * PAY_BY_INSTALLMENTS loan from the six-installment option and simulates the same purchase again.
 * simulate clears the recorded models, starts the simulation, and waits for its job plus at least
 * two models, the first of which must be the loading one.
 */
package com.zalrilio.loan.paybyinstallment

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.LoanBank
import com.zalrilio.loan.creation.service.api.LoanCreationApi
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.paybyinstallment.data.PayByInstallmentRepository
import com.zalrilio.loan.paybyinstallment.model.PayByInstallmentsUiModel
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayPurchaseInInstallmentsTest {

    private val bank = LoanBank()
    private val vm = PayWithInstallmentsInformationViewmodel(
        bank.loanUserRepository, LoanSimulationErrorHandler(), LoanDelinquentErrorHandler(),
        PayByInstallmentRepository(LoanSimulationApi(bank.handler)), bank.sender, CoroutinesDispatcherProvider(),
    )
    private val shown = mutableListOf<PayByInstallmentsUiModel>().also { list -> vm.liveData.observeForever { list.add(it) } }

    @After
    fun stop() = bank.stop()

    private fun simulate(amount: Long, transactionId: String): PayByInstallmentsUiModel {
        shown.clear()
        val job = vm.fetchSimulation(amount, transactionId)
        bank.idleUntil { job.isCompleted && shown.size >= 2 }
        assertEquals(true, shown.first().showLoading)
        return shown.last()
    }

    @Test
    fun aPurchaseIsSimulatedOnItsAmountAndOnceTakenItIsPaidBackAndCannotBeSplitAgain() {
        val purchase = synchronized(bank.backend.state()) {
            // Books a debit of 30.000,00; the returned map's id identifies the purchase in the
            // calls below.
            bank.backend.state().book(bank.user.account("ARS"), "StoreTransaction", "Electro Hogar", -30_000_00L,
                mapOf("allowPayByInstallments" to true))["id"] as String
        }
        val six = simulate(30_000_00L, purchase).showStoreTransactionDetail!!.simulations.single { it.installments == 6 }
        // The six-installment option finances the full purchase amount.
        assertEquals(30_000_00L, six.amount)

        val before = bank.balance()
        runBlocking {
            LoanCreationApi(bank.handler).createLoan(LoanCreationParams(30_000_00L, six.firstInstallmentAmount, 6,
                LoanCreationType.PAY_BY_INSTALLMENTS, transactionId = purchase)) as Result.Success
        }
        // Creating the loan credits the purchase amount back to the account.
        assertEquals(before + 30_000_00L, bank.balance())

        // Simulating the same purchase a second time is refused with server error code 46.
        assertEquals(listOf(46L), simulate(30_000_00L, purchase).serverErrors.peekContent()!!.map { it.code })
    }
}
