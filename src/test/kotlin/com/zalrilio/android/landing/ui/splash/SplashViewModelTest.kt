/*
 * Checks which first screen SplashViewModel routes to. It is built from keychain, preference and
 * remote-config pieces, with no backend running. Each test writes pairing, onboarding or recover
 * state straight into TestKeyChains and the ZalriLioPrefs preferences before route runs
 * checkStatusAndRoute. The view model posts a night-mode route first and the route under test
 * after it, so route waits for the first RouteModel after the one carrying nightMode. Across the
 * tests, a stored onboarding or recover state takes priority over a paired device.
 */
package com.zalrilio.android.landing.ui.splash

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.fakehome.domain.usecases.IsFakeHomeEnabledUseCaseImpl
import com.zalrilio.android.landing.data.StartupKeychainDefault
import com.zalrilio.android.landing.domain.model.LandingModel
import com.zalrilio.android.landing.domain.model.RouteModel
import com.zalrilio.android.landing.domain.usecase.FetchNightModeConfigUseCase
import com.zalrilio.android.landing.domain.usecase.IsStartupEnabledUseCase
import com.zalrilio.android.login.domain.usecase.LoginWithUserIdUseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.GetUnderAgeSponsorLink
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.IsUnderAgeAwaitingAuthorization
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository
import com.zalrilio.android.recover_selfie.domain.usecase.HasRecoverInProgressUseCase
import com.zalrilio.android.runtime_config.domain.HasHardcodedUserIdUseCaseDefault
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository
import com.zalrilio.android.security.keychain.repository.otp.IsMediatorKeyChainEnabledUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.google.common.base.Optional
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val keyChains = TestKeyChains(context)
    /**
     * OnboardingStatusRepository and RecoverFlagsRepository both read and write this one
     * preferences file.
     */
    private val appPreferences = context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE)
    private val storage = SimpleStorageRepository(context)
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val onboardingStatus = OnboardingStatusRepository(CoroutinesDispatcherProvider(), appPreferences)
    private val recoverFlags = RecoverFlagsRepository(CoroutinesDispatcherProvider(), appPreferences)
    /**
     * Shares the key chain with FirstLoginKeyChainRepository and RecoverIdKeyChainRepository. An
     * e-mail saved through it yields launchRecoverWaiting once passed into StartupKeychainDefault.
     */
    private val recoverEmail = RecoverEmailKeyChainRepository(keyChains.keyChain)

    // Only the debug user-id route (absent here, as in the component) calls it, so it is left unbuilt.
    private val unusedLoginWithUserId = unbuilt(LoginWithUserIdUseCase::class.java)

    /**
     * Both remote-config use cases read the default FirebaseRemoteConfig instance. Nothing in this
     * class sets values on it, and the unpaired test expects startup to be disabled.
     */
    private val viewModel = SplashViewModel(
        CoroutinesDispatcherProvider(),
        IsUserPairedUseCase(HasHardcodedUserIdUseCaseDefault(Optional.absent()), HasStoredOtpUseCase(keyChains.otp)),
        IsUnderAgeAwaitingAuthorization(storage),
        StartupKeychainDefault(
            FirstLoginKeyChainRepository(keyChains.keyChain, keyChains.keyChain, keyChains.isMediatorEnabled),
            recoverEmail,
            RecoverIdKeyChainRepository(keyChains.keyChain),
        ),
        HasRecoverInProgressUseCase(recoverFlags),
        GetUnderAgeSponsorLink(storage),
        onboardingStatus,
        GetEmailUseCase(keyChains.email),
        FetchNightModeConfigUseCase(storage),
        Optional.absent(),
        unusedLoginWithUserId,
        IsFakeHomeEnabledUseCaseImpl(remoteConfig),
        IsStartupEnabledUseCase(remoteConfig),
    )

    /**
     * Collects every posted route and polls for up to 10 s, idling the main looper on each 10 ms
     * pass. The route returned is the one right after the first nightMode route; for example,
     * [night, landing] returns landing. A route already held by the LiveData reaches a new
     * observer first, ahead of the new night route, so it is skipped. On timeout the test fails
     * with the routes seen.
     */
    private fun route(): RouteModel {
        val routes = mutableListOf<RouteModel>()
        viewModel.getRouteState().observeForever { routes.add(it) }
        viewModel.checkStatusAndRoute()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val night = routes.indexOfFirst { it.nightMode != null }
            if (night >= 0) routes.drop(night + 1).firstOrNull()?.let { return it }
            Thread.sleep(10)
        }
        error("no route, only $routes")
    }

    /**
     * Stores an OTP from pairing the demo user and also that user's e-mail, which is what
     * launchLogin carries.
     */
    private fun pair() = runBlocking {
        val state = BankState()
        keyChains.otp.setOtp(state.pair(state.userByEmail(BankState.DEMO_EMAIL), "test-device"))
        keyChains.email.saveEmail(BankState.DEMO_EMAIL)
    }

    @Test
    fun unpairedDeviceGoesToLanding() {
        // With nothing stored, the landing opens with launchLanding false and startup disabled.
        assertEquals(RouteModel(landingModel = LandingModel(launchLanding = false, isStartupEnabled = false)), route())
    }

    @Test
    fun pairedDeviceGoesToPinLoginWithStoredEmail() {
        pair()
        assertEquals(RouteModel(launchLogin = BankState.DEMO_EMAIL), route())
    }

    @Test
    fun pendingOnboardingEmailWinsOverPinLogin() {
        pair()
        // A pending onboarding e-mail sends the user to the account status check although the
        // device is paired.
        runBlocking { onboardingStatus.saveEmail("nueva@example.com") }
        assertEquals(RouteModel(launchAccountStatusCheck = "nueva@example.com"), route())
    }

    @Test
    fun storedRecoverWinsOverPairingAndRecoverInProgressWinsOverIt() {
        pair()
        // The stored recover e-mail yields the recover-waiting screen in place of the PIN login.
        runBlocking { recoverEmail.saveEmail(BankState.DEMO_EMAIL) }
        assertEquals(RouteModel(launchRecoverWaiting = BankState.DEMO_EMAIL), route())
        // The recover link's flow stores its e-mail there too.
        runBlocking { recoverFlags.setRecoverStarted(true) }
        // The recover-started flag then takes priority over the stored recover e-mail.
        assertEquals(RouteModel(launchRecover = com.zalrilio.android.core.models.NullModel()), route())
    }

    private companion object {
        /**
         * Reads the sun.misc.Unsafe singleton by reflection and calls allocateInstance. This
         * creates an object of type without running any constructor or initializer, so every field
         * keeps its default null or zero value.
         */
        fun <T> unbuilt(type: Class<T>): T {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            @Suppress("UNCHECKED_CAST")
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
        }
    }
}
