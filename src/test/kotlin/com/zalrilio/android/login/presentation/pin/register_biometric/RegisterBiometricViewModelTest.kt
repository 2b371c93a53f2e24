/*
 * Builds RegisterBiometricViewModel by hand from real use cases over a local bank and test
 * keychains, then types PINs one digit at a time. IsAValidPinUseCase checks the typed PIN with the
 * bank using the stored OTP and e-mail. Only when the bank accepts it does StorePinUseCase write
 * the PIN into the biometric keychain. Every event the view model posts is collected in a list, so
 * the test can see which event each typed PIN produced.
 */
package com.zalrilio.android.login.presentation.pin.register_biometric

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.companies.core.domian.usecase.GetCompanyIdUseCaseImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.login.data.repository.testLoginRepository
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.pin.usecase.IsAValidPinUseCase
import com.zalrilio.android.security.pin.usecase.StorePinUseCase
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserAvatarUseCaseInternal
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterBiometricViewModelTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChains = TestKeyChains(graph.context)
    /**
     * One storage instance is shared by the companies repository and the avatar use case.
     */
    private val storage = SimpleStorageRepository(graph.context)
    private val companies = CompaniesUserRepositoryImpl(storage)
    /**
     * The same repository StorePinUseCase writes to, so the test reads the stored PIN from it
     * directly.
     */
    private val biometric = BiometricKeyChainRepository(keyChains.keyChain)
    private val viewModel = RegisterBiometricViewModel(
        CoroutinesDispatcherProvider(),
        StorePinUseCase(biometric),
        GetUserAvatarUseCaseInternal(storage, UserRepository(UserApi(graph.requestHandler), UserCache()), UserMapper(PersonMapper())),
        IsAValidPinUseCase(
            GetOtpUseCase(keyChains.otp), GetEmailUseCase(keyChains.email), testLoginRepository(graph, keyChains),
            IsLoginCompanyUseCaseImpl(companies), GetCompanyIdUseCaseImpl(companies),
        ),
        graph.stringUtil,
    )
    /**
     * Filled by the observer registered in the test, in the order the events are posted.
     */
    private val events = mutableListOf<RegisterBiometricEvent>()

    @After
    fun tearDown() = backend.stop()

    /**
     * Each digit becomes a PinPadDigit action. The returned Job is finished on the main looper
     * before the next digit, so digits arrive in order and the sixth digit's bank check completes
     * before the caller asserts.
     */
    private fun type(pin: String) = pin.forEach { (viewModel.onPinPadAction(PinPadAction.PinPadDigit(it.toString())) as Job).finishOnMainLooper() }

    @Test
    fun biometricLoginKeepsThePinOnlyOnceTheBankAcceptsIt() {
        runBlocking {
            // Stores what the bank's pairing of the demo user returns in the OTP keychain, and the
            // e-mail beside it, which is what the PIN check sends to the bank.
            keyChains.otp.setOtp(state.pair(state.userByEmail(BankState.DEMO_EMAIL), "test-device"))
            keyChains.email.saveEmail(BankState.DEMO_EMAIL)
        }
        // observeForever needs no lifecycle owner and appends every posted event.
        viewModel.events.observeForever { events.add(it) }

        type("000000")
        // single() also shows that the wrong PIN produced exactly one event, a PIN error.
        assertEquals(NullModel(), events.single().showPinError.peekContent())
        assertNull(runBlocking { biometric.getPin() })
        // The pad is emptied after the refusal, so the next PIN is typed from the start.
        assertEquals("", viewModel.pin)

        type(BankState.DEMO_PIN)
        // last() because the earlier error event is still in the list.
        assertEquals(NullModel(), events.last().biometricEnabled.peekContent())
        assertEquals(BankState.DEMO_PIN, runBlocking { biometric.getPin() })
    }
}
