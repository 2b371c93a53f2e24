/*
 * Checks where InitialDeeplinkViewModel sends a link opened while logged out, using key chains
 * from TestKeyChains. With no stored OTP it goes to the landing, even if an e-mail is stored. Once
 * an OTP from a pairing is stored, it goes to the PIN login for the stored e-mail. No hardcoded
 * user id is supplied, so IsUserPairedUseCase's answer rests on HasStoredOtpUseCase.
 */
package com.zalrilio.android.landing.ui.deeplink

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.runtime_config.domain.HasHardcodedUserIdUseCaseDefault
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.google.common.base.Optional
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitialDeeplinkViewModelTest {
    private val keyChains = TestKeyChains(ApplicationProvider.getApplicationContext())
    private val viewModel = InitialDeeplinkViewModel(
        CoroutinesDispatcherProvider(),
        IsUserPairedUseCase(HasHardcodedUserIdUseCaseDefault(Optional.absent()), HasStoredOtpUseCase(keyChains.otp)),
        GetEmailUseCase(keyChains.email),
    )

    /**
     * Each call runs redirect again on the same view model. The three checks therefore see
     * key-chain state built up step by step. The route is read only after finishOnMainLooper
     * returns.
     */
    private fun routed(): InitialDeeplinkViewModel.SimpleRoute {
        viewModel.redirect().finishOnMainLooper()
        return viewModel.route.value!!
    }

    @Test
    fun aLinkOpenedLoggedOutLeadsToThePinOnlyOnAPairedDevice() {
        assertEquals(InitialDeeplinkViewModel.SimpleRoute(launchLanding = NullModel()), routed())
        // The e-mail alone (device never paired) still goes to the landing.
        runBlocking { keyChains.email.saveEmail(BankState.DEMO_EMAIL) }
        assertEquals(InitialDeeplinkViewModel.SimpleRoute(launchLanding = NullModel()), routed())

        // No backend runs here; this BankState only produces the pairing OTP that is stored in the
        // key chain.
        val state = BankState()
        runBlocking { keyChains.otp.setOtp(state.pair(state.userByEmail(BankState.DEMO_EMAIL), "test-device")) }
        // The login carries the e-mail saved earlier, so the route uses both the OTP and the
        // stored e-mail.
        assertEquals(InitialDeeplinkViewModel.SimpleRoute(launchLogin = BankState.DEMO_EMAIL), routed())
    }
}
