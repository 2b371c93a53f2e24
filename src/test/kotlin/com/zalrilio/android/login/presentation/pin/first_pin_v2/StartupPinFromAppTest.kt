package com.zalrilio.android.login.presentation.pin.first_pin_v2

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.navigation
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A customer on a new device starts from the landing with their e-mail; the mailed link's PIN screen logs in and pairs it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class StartupPinFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theLandingLinkLogsInWithThePinAndPairsTheDevice() {
        val state = start.backend.state()
        val landing = Robolectric.buildActivity(StartupActivity::class.java, StartupActivity.createIntent(start.app)).setup()
        val input = ViewModelProvider(landing.get())[InputEmailViewModel::class.java]
        input.updateEmail(BankState.DEMO_EMAIL)
        input.onContinue()
        // The screen stays loading until the bank has sent the mail and the e-mail is stored, which the PIN screen reads.
        start.await("the e-mail stored") { input.uiState.value.takeUnless { it.isLoading } }
        val mail = start.await("the login link") { synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL) } }
        assertTrue(mail.link(), mail.link().startsWith("https://app.example/app/startup/login/"))

        // The link opens the PIN screen for its token.
        val screen = Robolectric.buildActivity(StartupActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(mail.link())).setClass(start.app, StartupActivity::class.java)).setup()
        val entry = start.awaitFrames("the PIN pad") { screen.get().composeNode("0")?.let { screen.get().navigation()?.currentBackStackEntry } }
        val pin = ViewModelProvider(entry)[StartupPinViewModel::class.java]
        // The screen reads the stored e-mail as it opens; the customer's first digit comes after that.
        val loaded = StartupPinViewModel::class.java.getDeclaredField("userEmail").apply { isAccessible = true }
        assertEquals(BankState.DEMO_EMAIL, start.await("the stored e-mail") { loaded.get(pin) })
        start.tapPadKeys(screen.get(), BankState.DEMO_PIN)
        assertEquals(MainActivityV1::class.java.name, start.nextScreen(screen.get()).component?.className)
        listOf(screen, landing).forEach(start::close)

        val keyChains = TestKeyChains(start.app)
        val lucia = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) }
        assertEquals(StartedApp.DEVICE_ID, lucia.pairedDeviceId)
        assertEquals(BankState.DEMO_EMAIL, runBlocking { keyChains.email.getEmail() })
        // The app's clock, set at login to the bank's whole seconds, may run up to a second behind the bank's and so fall in the
        // step before; the bank accepts the codes of the steps around its own.
        val accepted = synchronized(state) { listOf(-30, 0, 30).map { state.otpCode(lucia, state.now() + it) } }
        assertTrue("a code the bank accepts", runBlocking { GetOtpUseCase(keyChains.otp).getOtp() } in accepted)
    }
}
