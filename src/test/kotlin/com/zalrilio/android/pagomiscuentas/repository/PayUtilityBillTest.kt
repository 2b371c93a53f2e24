package com.zalrilio.android.pagomiscuentas.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.model.MultipleDebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.PaymentState
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayUtilityBillTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val repository = PagoMisCuentasRepository(PagoMisCuentasApi(requestHandler))
    private val getBalance = GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(requestHandler)))
    private val user = StandInRequestHandler.logIn(backend)
    private val account = synchronized(backend.state()) { user.account("ARS") }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun bill(code: String, name: String, clientId: String, billNumber: String, amount: Long) =
        UtilitiesUserDebt(amount = amount, billNumber = billNumber, clientId = clientId, company = UtilitiesCompany(code = code, name = name))

    private val edesur = bill("EDS01", "Edesur", "00112233", "F-1001", 1_234_500)
    private val aysa = bill("AYS02", "AySA", "445566", "A-2002", 850_000)

    private fun balance() = runBlocking(Dispatchers.IO) {
        (getBalance.getAccountBalanceByCurrency(Currency.ARS) as Result.Success).data
    }

    /** Runs the payment as the screen does (status sent on the main thread) and returns the last batch state sent. */
    private fun pay(vararg debts: UtilitiesUserDebt): MultipleDebtPaymentWrapper {
        var sent: MultipleDebtPaymentWrapper? = null
        repository.actionLiveData.observeForever { if (it != null) sent = it }
        val job = CoroutineScope(Dispatchers.IO).async { repository.payMultipleDebts(debts.toList(), account.id, "123456") }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        runBlocking { job.await() }
        shadowOf(Looper.getMainLooper()).idle()
        return sent!!
    }

    @Test
    fun payingABillLowersTheBalanceAndTheBillCannotBePaidTwice() {
        val before = balance()

        val paid = pay(edesur)
        assertTrue(paid.allFinished())
        assertEquals(1_234_500L, paid.debts.single().ticket!!.amount)
        assertEquals(before - 1_234_500, balance())

        val again = pay(edesur)
        assertEquals(PaymentState.FAILED, again.debts.single().state)
        assertEquals(listOf("La factura ya está paga."), again.debts.single().serverErrors)
        assertEquals(before - 1_234_500, balance())
    }

    @Test
    fun aFailedBillDoesNotStopTheRestOfTheBatch() {
        val before = balance()

        val batch = pay(bill("EDS01", "Edesur", "00112233", "F-9999", 1_000), aysa)

        assertTrue(batch.hasFailedDebts())
        assertFalse(batch.hasInProgressDebts())
        assertEquals(listOf(PaymentState.FAILED, PaymentState.FINISHED), batch.debts.map { it.state })
        assertEquals(listOf("La factura no existe."), batch.debts.first().serverErrors)
        assertEquals(before - 850_000, balance())
    }
}
