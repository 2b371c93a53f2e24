package com.zalrilio.android.depositwithdraw.domain.usecases

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.depositwithdraw.data.api.DepositWithdrawApi
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.repository.DepositWithdrawRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardlessWithdrawalTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = DepositWithdrawRepository(DepositWithdrawApi(StandInRequestHandler.build(context, backend)))
    private val create = CreateCardlessTransactionUseCase(repository)
    private val list = GetCardlessTransactionsUseCase(repository)
    private val delete = DeleteCardlessTransactionUseCase(repository)
    /**
     * Fields are set up in declaration order, so the backend and the handler exist before this
     * login runs. The returned user's account is read under the state's lock.
     */
    private val account = StandInRequestHandler.logIn(backend).let { u -> synchronized(backend.state()) { u.account("ARS") } }

    @After
    fun stop() {
        // Tokens are cleared before the backend stops, so no session is left behind for the next
        // test.
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Builds a BANELCO cash-out for the demo account. Only the amount changes from one call to the
     * next.
     */
    private fun withdrawal(amount: Long) =
        CreateCardlessTransactionObjects(CardlessTransactionType.CASHOUT, CardlessService.BANELCO, amount, account.id)

    @Test
    fun aWithdrawalCodeIsListedUntilItIsCancelled() = runBlocking {
        // The cast to Success fails the test with a ClassCastException if the backend returns an
        // error.
        val code = (create.createTransaction(withdrawal(500_000)) as Result.Success).data
        assertEquals(500_000L, code.amount)
        assertTrue(code.token.isNotEmpty())
        // Exactly one open code is expected: the one just created.
        assertEquals(listOf(code.token), (list.getCardlessTransactions() as Result.Success).data.map { it.token })

        assertTrue(delete.deleteTransaction(code) is Result.Success)
        assertEquals(emptyList<CardlessTransaction>(), (list.getCardlessTransactions() as Result.Success).data)
        // A second cancel of the same code must come back as an Error that carries the backend's
        // message.
        val again = delete.deleteTransaction(code)
        assertEquals("El código no existe.", (again as Result.Error).errors.first().message)
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefused() = runBlocking {
        val balance = synchronized(backend.state()) { account.balance }
        // balance + 1 is the smallest amount above the balance. For example, a balance of 1000
        // gives a request of 1001.
        val refused = create.createTransaction(withdrawal(balance + 1))
        assertEquals("No tenés saldo suficiente.", (refused as Result.Error).errors.first().message)
        // The refused request must not leave a code behind in the list.
        assertEquals(emptyList<CardlessTransaction>(), (list.getCardlessTransactions() as Result.Success).data)
    }
}
