/*
 * Drives the app through Robolectric activities, against the backend held by the StartedApp rule,
 * to check that both ways of reaching the forgotten-PIN action end at the recover start and then
 * the video selfie screen. One test asks for a mailed login link, opens it as a VIEW intent and
 * finds the PIN step's view model on the navigation back stack. The other pairs the device first
 * and goes through the splash and login PIN screens. Both tests share
 * recoverStartStepsOnToTheSelfie, which taps the recover start's next button and returns the
 * intent it launches. Each test closes its activity controllers at its end, the newest first.
 */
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
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.pair
import com.zalrilio.android.application.tap
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.landing.ui.startup.input_email.viewmodel.InputEmailViewModel
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import java.time.Duration
import com.zalrilio.android.login.R as LoginR
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.recover_selfie.R as RecoverR

/** A customer who forgot the PIN, on a new device (the mailed login link's PIN screen) or a paired one (the PIN screen), goes to the recover start and on to the selfie. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class StartRecoverFromStartTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own started app
     * and backend through this rule.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theForgottenPinOfTheMailedLinkOpensTheRecoverStart() {
        // The backend writes mails into this state object, so the read below locks that same
        // object.
        val state = start.backend.state()
        val landing = Robolectric.buildActivity(StartupActivity::class.java, StartupActivity.createIntent(start.app)).setup()
        // The view model is taken from the activity's own store, so updateEmail and onContinue act
        // on the instance the landing screen shows.
        val input = ViewModelProvider(landing.get())[InputEmailViewModel::class.java]
        input.updateEmail(BankState.DEMO_EMAIL)
        input.onContinue()
        // The block returns null until the backend has recorded a mail to the address, so the wait
        // lasts until onContinue's request has reached the backend.
        val mail = start.awaitFrames("the login link") { synchronized(state) { state.lastMailTo(BankState.DEMO_EMAIL) } }

        // The link from the mail reaches a fresh StartupActivity as an ACTION_VIEW intent, the way
        // a deep link arrives; this controller is closed together with the landing one at the end.
        val linked = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(mail.link()))).setup()
        val screen = linked.get()
        // The step is matched by its route pattern, not by the token's value, so any token the
        // mail carries passes.
        val pinStep = start.awaitFrames("the PIN step") { screen.navigation()?.currentBackStackEntry?.takeIf { it.destination.route == "screenPin/{token}" } }
        // The PIN view model is scoped to the back-stack entry, not to the activity, so it is
        // searched among that entry's store keys; the safe cast skips every other view model
        // stored there.
        val pin = start.awaitFrames("the PIN screen") { pinStep.viewModelStore.keys().firstNotNullOfOrNull { pinStep.viewModelStore[it] as? StartupPinViewModel } }
        // The screen reads the stored e-mail as it opens; the customer's tap comes after that.
        val stored = StartupPinViewModel::class.java.getDeclaredField("userEmail").apply { isAccessible = true }
        assertEquals(BankState.DEMO_EMAIL, start.awaitFrames("the stored e-mail") { stored.get(pin) })
        // The link is found by its text from the login module's strings and is tapped only once it
        // is composed.
        start.awaitFrames("the forgotten PIN link") { screen.composeNode(screen.getString(LoginR.string.startup_pin_recover)) }.tap()
        screen.recoverStartStepsOnToTheSelfie()
        listOf(linked, landing).forEach { start.close(it) }
    }

    /** The recover start shows; its next asks the bank to start the recover and opens the selfie with the phrase. */
    private fun StartupActivity.recoverStartStepsOnToTheSelfie(): Intent {
        // The title is checked first, so a next button is accepted only while the recover start is
        // showing; the chain yields the next button's node.
        val next = start.awaitFrames("the recover start") {
            composeNode(getString(RecoverR.string.start_recover_title))?.let { composeNode(getString(RecoverR.string.rtb_next)) }
        }
        // The button takes one tap a second; the customer's earlier tap was on the screen before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        next.tap()
        // nextScreen gives the intent the tap started from this activity, and it is returned so
        // the caller can build the selfie screen from it.
        val selfie = start.nextScreen(this)
        assertEquals(V2RecoverVideoSelfieActivity::class.java.name, selfie.component?.className)
        return selfie
    }

    @Test
    fun aPairedCustomerWhoForgotThePinGoesFromThePinScreenToTheRecoverSelfie() {
        // The device is paired before the splash is built; the splash's next intent is then used
        // to open the PIN login screen.
        start.pair()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextStarted(splash)).setup()
        // On this screen the forgotten-PIN action carries the change_pin_label text.
        start.awaitFrames("the forgotten PIN action") { login.get().composeNode(login.get().getString(LoginR.string.change_pin_label)) }.tap()
        // The tap starts a StartupActivity, which this test builds from that intent to reach the
        // recover start.
        val recover = Robolectric.buildActivity(StartupActivity::class.java, start.nextStarted(login.get())).setup()
        val selfie = Robolectric.buildActivity(V2RecoverVideoSelfieActivity::class.java, recover.get().recoverStartStepsOnToTheSelfie()).setup()
        // The selfie's start lies over the camera's preview, inside the window.
        val window = selfie.get().window.decorView
        // A node with zero height, or with a bottom below the decor view's height, keeps the wait
        // going, so only a laid-out button within the window ends it.
        start.awaitFrames("the selfie's start button over the preview") {
            selfie.get().composeNode(selfie.get().getString(OnboardingR.string.video_selfie_start_recording))?.boundsInWindow
                ?.takeIf { it.height > 0 && it.bottom <= window.height }
        }
        // The three controllers are closed the selfie screen first, the login screen last.
        listOf(selfie, recover, login).forEach { start.close(it) }
    }
}
