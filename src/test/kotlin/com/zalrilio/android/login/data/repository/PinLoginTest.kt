/*
 * Runs PIN login through the login repository against a local BankBackend. The device's OTP comes
 * from pairing the demo user in the backend's state, and it is stored in TestKeyChains. Tests
 * check who owns the session by asking the backend state which user SessionManager.refreshToken
 * maps to. tearDown clears the refresh token and resets the calendar shift to 0, so the next test
 * starts logged out and unshifted.
 */
package com.zalrilio.android.login.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.login.di.LoginModule
import com.zalrilio.android.login.domain.usecase.UnblockAccountUseCase
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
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
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinLoginTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChains = TestKeyChains(graph.context)
    private val getOtp = GetOtpUseCase(keyChains.otp)
    private val module = LoginModule()
    private val repository = testLoginRepository(graph, keyChains)
    /**
     * The demo user, compared against the user a session token maps to.
     */
    private val lucia = state.userByEmail(BankState.DEMO_EMAIL)

    @After
    fun tearDown() {
        backend.stop()
        SessionManager.refreshToken = null
        ZalriLioCalendar.setCalendarShift(0)
    }

    private fun pairDevice() = runBlocking { keyChains.otp.setOtp(state.pair(lucia, "test-device")) }

    /**
     * A Success result fails the cast; only the first error's code is compared.
     */
    private fun errorCode(result: Result<*>) = (result as Result.Error).errors.first().code

    @Test
    fun pairedDeviceLogsInWithPinAndStoredOtp() = runBlocking {
        pairDevice()
        val result = repository.loginWithOtp(BankState.DEMO_EMAIL, BankState.DEMO_PIN, getOtp.getOtp()!!, null)
        assertTrue(result is Result.Success)
        // The refresh token maps back to Lucia, so the session opened is hers.
        assertEquals(lucia, state.userForRequest(SessionManager.refreshToken, null))
    }

    @Test
    fun thirdWrongPinBlocksTheAccountUntilTheMailedUnblockLink() = runBlocking {
        pairDevice()
        suspend fun login(pin: String) = repository.loginWithOtp(BankState.DEMO_EMAIL, pin, getOtp.getOtp()!!, null)
        // Two wrong PINs give InvalidPIN and the third blocks the account. After that, even the
        // right PIN gets UserAccountBlocked.
        assertEquals(ServerErrorCode.InvalidPIN.value, errorCode(login("000000")))
        assertEquals(ServerErrorCode.InvalidPIN.value, errorCode(login("000000")))
        assertEquals(ServerErrorCode.UserAccountBlocked.value, errorCode(login("000000")))
        assertEquals(ServerErrorCode.UserAccountBlocked.value, errorCode(login(BankState.DEMO_PIN)))

        // The block sends an unblock mail; the token is everything after "token=" in its link.
        val link = state.lastMailTo(BankState.DEMO_EMAIL).link()
        val unblock = UnblockAccountUseCase(
            UnblockRepository(module.provideUnblockRestApi(graph.okHttpClient, graph.uriHelper), graph.parser, graph.resolver),
        )
        assertTrue(unblock.unblockAccount(link.substringAfter("token=")) is Result.Success)
        assertTrue(login(BankState.DEMO_PIN) is Result.Success)
    }

    @Test
    fun invalidOtpFromClockSkewIsRetriedOnceWithTheServerTime() = runBlocking {
        pairDevice()
        // Puts the backend an hour ahead of the device. Success and a refresh token show that the
        // repository's retry, using the server's time, went through.
        state.clockOffsetSeconds = 3_600
        val result = repository.loginWithOtp(BankState.DEMO_EMAIL, BankState.DEMO_PIN, getOtp.getOtp()!!, null)
        assertTrue(result is Result.Success)
        assertNotNull(SessionManager.refreshToken)
    }

    @Test
    fun theRetriedLoginOfACompanyMemberOpensTheCompanyTheyChose() = runBlocking {
        val company = state.userByEmail("pagos@laespiga.example")
        // Makes Lucia a member of the company account. Logging in with company.id, through the
        // retry, must then open the company's session rather than hers.
        state.companyMembers[company.id] = mutableListOf(lucia)
        pairDevice()
        state.clockOffsetSeconds = 3_600
        val result = repository.loginWithOtp(BankState.DEMO_EMAIL, BankState.DEMO_PIN, getOtp.getOtp()!!, company.id)
        assertTrue(result is Result.Success)
        assertEquals(company, state.userForRequest(SessionManager.refreshToken, null))
    }
}
