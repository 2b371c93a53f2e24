/*
 * Checks IsAValidPinUseCase against a BankBackend. The use case is built from the stored OTP, the
 * stored email, a login repository and the company-login use cases, all over one TestKeyChains. A
 * paired device holding the demo email accepts only the demo PIN. With an email stored but no OTP,
 * even the right PIN is refused.
 */
package com.zalrilio.android.security.pin.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyIdUseCaseImpl
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.login.data.repository.testLoginRepository
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IsAValidPinUseCaseTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    /**
     * BackendGraph ties the context and the login repository to this backend; keyChains uses the
     * same context, so both see the same storage.
     */
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChains = TestKeyChains(graph.context)
    private val companies = CompaniesUserRepositoryImpl(SimpleStorageRepository(graph.context))
    private val isAValidPin = IsAValidPinUseCase(
        GetOtpUseCase(keyChains.otp), GetEmailUseCase(keyChains.email), testLoginRepository(graph, keyChains),
        IsLoginCompanyUseCaseImpl(companies), GetCompanyIdUseCaseImpl(companies),
    )

    @After
    fun tearDown() = backend.stop()

    @Test
    fun pairedUserIsReconfirmedOnlyWithTheRightPin() = runBlocking {
        // Pairing goes through the backend's own state, so the stored OTP belongs to a user that
        // backend knows.
        keyChains.otp.setOtp(state.pair(state.userByEmail(BankState.DEMO_EMAIL), "test-device"))
        keyChains.email.saveEmail(BankState.DEMO_EMAIL)
        // A wrong PIN gives false rather than an exception.
        assertFalse(isAValidPin.isAValidPin("000000"))
        assertTrue(isAValidPin.isAValidPin(BankState.DEMO_PIN))
    }

    @Test
    fun unpairedDeviceCannotReconfirm() = runBlocking {
        keyChains.email.saveEmail(BankState.DEMO_EMAIL)
        // Without a stored OTP the PIN is refused even though it is correct.
        assertFalse(isAValidPin.isAValidPin(BankState.DEMO_PIN))
    }
}
