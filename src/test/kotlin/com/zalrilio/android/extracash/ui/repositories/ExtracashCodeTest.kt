package com.zalrilio.android.extracash.ui.repositories

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.extracash.data.api.ExtracashApi
import com.zalrilio.android.extracash.data.api.queries.CardlessServiceObject
import com.zalrilio.android.extracash.data.api.queries.CreateCodeCardlessTransactionObject
import com.zalrilio.android.extracash.model.CardlessTransactionType
import com.zalrilio.android.extracash.ui.viewmodels.CardlessService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** A cardless cash code for someone else's DNI, signed with the device OTP, as ExtracashViewModel asks ExtracashRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtracashCodeTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val repository = ExtracashRepository(ExtracashApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))
    private val user = StandInRequestHandler.logIn(backend)
    private val banelco = CardlessServiceObject(CardlessService.BANELCO)

    init {
        synchronized(state) { state.pair(user, "stand-in-device") }
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun otp() = synchronized(state) { state.otpCode(user, state.now()) }

    private fun code(dni: String, otp: String) = CreateCodeCardlessTransactionObject(
        dni, synchronized(state) { user.account("ARS").id }, 1_500_000, CardlessService.BANELCO, CardlessTransactionType.CASHOUT, otp,
    )

    @Test
    fun aCodeForAnotherDniIsListedForItAndNeedsTheDeviceOtp() = runBlocking {
        val limits = (repository.confirmCardlessService(banelco) as Result.Success).data
        assertEquals(Triple(1_000, 20_000, 500), Triple(limits.min, limits.max, limits.step))
        assertEquals(2, (repository.getCardlessStatus(banelco) as Result.Success).data.getInstructions().size)

        val created = (repository.createCodeCardlessTransaction(code("28999888", otp())) as Result.Success).data
        assertEquals(1_500_000L, created.amount)
        assertTrue(created.token.isNotEmpty() && created.expiresAt!!.time > System.currentTimeMillis())
        val listed = (repository.cancelCardlessService(banelco) as Result.Success).data.single()
        assertEquals(created.token to "28999888", listed.token to listed.dni)

        assertTrue(repository.createCodeCardlessTransaction(code("28999888", "000000")) is Result.Error)
        assertTrue(repository.createCodeCardlessTransaction(code("12ab", otp())) is Result.Error)
        assertEquals(1, (repository.cancelCardlessService(banelco) as Result.Success).data.size)
    }
}
