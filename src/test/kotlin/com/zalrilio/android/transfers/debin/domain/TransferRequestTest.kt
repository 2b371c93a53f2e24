package com.zalrilio.android.transfers.debin.domain

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.transfers.debin.data.repository.DebinRepository
import com.zalrilio.android.transfers.debin.data.service.DebinApi
import com.zalrilio.android.transfers.debin.data.task.AcceptTransferTask
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferRequestTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    /**
     * Both the repository and its accept task get their own API instance over the same handler.
     */
    private val repository = DebinRepository(DebinApi(handler), AcceptTransferTask(DebinApi(handler)))
    private val accountId = GetUserAccountIdUseCase(AccountRepositoryImpl(AccountApi(handler)))
    private val accept = AcceptDebinUseCaseImpl(repository, accountId)
    private val decline = DeclineDebinUseCaseImpl(repository, accountId)
    private val lucia = StandInRequestHandler.logIn(backend)
    /**
     * Under one lock, registers a device for the logged-in user and returns the other user; the
     * also block runs only for its side effect.
     */
    private val martin = synchronized(state) { state.userByEmail(BankState.OTHER_EMAIL).also { state.pair(lucia, "test-device") } }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * The other user is the requester and the logged-in user the payer, as the balance checks
     * show. The request's id is read from the returned map.
     */
    private fun request(amount: Long) = synchronized(state) { state.requestTransfer(martin, lucia, "ARS", amount, "Entradas")["id"] as String }
    private fun balances() = synchronized(state) { lucia.account("ARS").balance to martin.account("ARS").balance }
    /**
     * The code is computed from the state's own clock, so it follows any clock offset in the
     * state.
     */
    private fun code() = synchronized(state) { state.otpCode(lucia, state.now()) }

    @Test
    fun acceptingARequestPaysTheRequesterOnceAndADeclinedOneCannotBePaid() = runBlocking {
        val (ars, theirs) = balances()
        val paid = request(8_000_00L)
        val dropped = request(1_000_00L)

        // The first accept pays; the second accept of the same id must fail, so a request is paid
        // at most once.
        assertTrue(accept.acceptDebin(paid, Currency.ARS, code()) is Result.Success)
        assertEquals(ars - 8_000_00L to theirs + 8_000_00L, balances())
        assertTrue(accept.acceptDebin(paid, Currency.ARS, code()) is Result.Error)

        // A declined request can no longer be accepted. The balances still show only the first
        // payment.
        assertTrue(decline.declineDebin(Currency.ARS, dropped) is Result.Success)
        assertTrue(accept.acceptDebin(dropped, Currency.ARS, code()) is Result.Error)
        assertEquals(ars - 8_000_00L to theirs + 8_000_00L, balances())
    }

    @Test
    fun aRequestOverTheBalanceOrWithAWrongCodeIsNotPaid() = runBlocking {
        val (ars, theirs) = balances()
        // One unit above the payer's whole balance.
        val tooMuch = request(ars + 1)

        val refused = accept.acceptDebin(tooMuch, Currency.ARS, code())
        // The test expects this fixed code to be rejected as an invalid OTP.
        val wrongCode = accept.acceptDebin(request(1_00L), Currency.ARS, "000000")

        assertEquals(ServerErrorCode.InsufficientFunds.value, (refused as Result.Error).errors.first().code)
        assertEquals(ServerErrorCode.InvalidOtp.value, (wrongCode as Result.Error).errors.first().code)
        // Neither refusal moved money, and the small request behind the bad code stays unpaid.
        assertEquals(ars to theirs, balances())
    }
}
