/*
 * Logs in through StartedApp, opens PymesAddressActivity from its own intent, taps the view with
 * id K once it is shown, and then waits for a visible fragment other than
 * PymesAddressLandingFragment.
 */
package com.zalrilio.android.pymes_onboarding.address.ui

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymes_onboarding.address.ui.activity.PymesAddressActivity
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressLandingFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.pymes_onboarding.R as PymesOnboardingR

/** Business sign-up's address step: the landing's button opens the address screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BusinessAddressLandingFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theLandingButtonOpensTheAddressScreen() {
        start.loginFromStart()
        // setup runs create, start and resume, so the activity is resumed before any view is
        // looked up.
        val step = Robolectric.buildActivity(PymesAddressActivity::class.java, PymesAddressActivity.createIntent(start.app)).setup()
        start.awaitFrames("the landing button") { step.get().findViewById<View>(PymesOnboardingR.id.K)?.takeIf { it.isShown } }.tap()
        start.awaitFrames("the address screen") {
            // Any shown fragment that is not the landing one passes, so the check does not depend
            // on the next screen's class.
            step.get().supportFragmentManager.fragments.firstOrNull { it !is PymesAddressLandingFragment && it.view?.isShown == true }
        }
        // The activity is only paused and stopped here, not closed through the rule.
        step.pause().stop()
    }
}
