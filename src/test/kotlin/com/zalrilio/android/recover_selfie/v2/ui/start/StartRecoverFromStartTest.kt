package com.zalrilio.android.recover_selfie.v2.ui.start

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.navigation
import com.zalrilio.android.application.tap
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.login.R as LoginR
import com.zalrilio.android.recover_selfie.R as RecoverR

/** A customer on a new device who forgot the PIN goes from the mailed login link's PIN screen to the recover start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class StartRecoverFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theForgottenPinOfTheMailedLinkOpensTheRecoverStart() {
        val state = start.backend.state()
        val landing = Robolectric.buildActivity(StartupActivity::class.java, StartupActivity.createIntent(start.app)).setup()
        val input = ViewModelProvider(landing.get())[InputEmailViewModel::class.java]
        input.updateEmail(BankState.DEMO_EMAIL)
        input.onContinue()
        val mail = start.awaitFrames("the login link") { synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL) } }

        val linked = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(mail.link()))).setup()
        val screen = linked.get()
        val pinStep = start.awaitFrames("the PIN step") { screen.navigation()?.currentBackStackEntry?.takeIf { it.destination.route == "screenPin/{token}" } }
        val pin = start.awaitFrames("the PIN screen") { pinStep.viewModelStore.keys().firstNotNullOfOrNull { pinStep.viewModelStore[it] as? StartupPinViewModel } }
        // The screen reads the stored e-mail as it opens; the customer's tap comes after that.
        val stored = StartupPinViewModel::class.java.getDeclaredField("userEmail").apply { isAccessible = true }
        assertEquals(BankState.DEMO_EMAIL, start.awaitFrames("the stored e-mail") { stored.get(pin) })
        start.awaitFrames("the forgotten PIN link") { screen.composeNode(screen.getString(LoginR.string.startup_pin_recover)) }.tap()
        start.awaitFrames("the recover start") {
            screen.composeNode(screen.getString(RecoverR.string.start_recover_title))?.takeIf { screen.composeNode(screen.getString(RecoverR.string.rtb_next)) != null }
        }
        listOf(linked, landing).forEach { start.close(it) }
    }
}
