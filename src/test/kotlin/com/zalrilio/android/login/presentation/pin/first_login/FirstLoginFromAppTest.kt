package com.zalrilio.android.login.presentation.pin.first_login

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.login.presentation.send_email.LoginSendEmailActivity
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState

/** First login on a new device: the PIN asks for a mailed link; the link refuses a wrong PIN, then logs in with the right one and pairs the device. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class FirstLoginFromAppTest {
    @get:Rule val start = StartedApp()

    private fun pinScreen(intent: Intent): Pair<org.robolectric.android.controller.ActivityController<LoginFirstPinActivity>, PinFirstLoginViewModel> {
        val screen = Robolectric.buildActivity(LoginFirstPinActivity::class.java, intent).setup()
        val fragment = start.await("the PIN screen") { screen.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        return screen to ViewModelProvider(fragment)[PinFirstLoginViewModel::class.java]
    }

    @Test
    fun theMailedLinkLogsInWithThePinAndPairsTheDevice() {
        val state = start.backend.state()
        val (first, _) = pinScreen(LoginFirstPinActivity.createIntent(start.app, BankState.DEMO_EMAIL))
        start.tapPadKeys(first.get(), "111111")
        assertEquals(LoginSendEmailActivity::class.java.name, start.nextStarted(first.get()).component?.className)
        start.close(first)

        val link = synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL).link() }
        val (opened, login) = pinScreen(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(start.app, LoginFirstPinActivity::class.java))
        // The wrong PIN typed first is refused, the link stays good and the right PIN logs in.
        start.await("the wrong PIN's error") { login.getEvents().value?.showErrorDialog?.peekContent() }
        start.await("the PIN cleared") { login.pinInput.takeIf { it.isEmpty() } }
        start.tapPadKeys(opened.get(), BankState.DEMO_PIN)
        start.await("the home") { login.getEvents().value?.showHome?.peekContent() }
        start.close(opened)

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
