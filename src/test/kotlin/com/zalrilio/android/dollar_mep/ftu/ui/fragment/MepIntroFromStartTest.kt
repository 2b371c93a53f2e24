/*
 * Checks that the dollar MEP intro screen, opened right after login, shows its three steps with
 * the bond and the waiting time the test backend uses.
 */
package com.zalrilio.android.dollar_mep.ftu.ui.fragment

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.dollar_mep.ftu.ui.activity.DollarMepFtuActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MepIntroFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theIntroShowsTheStepsWithTheDesksBondAndWait() {
        start.loginFromStart()
        // Built without an intent, so the steps shown come from what the screen loads by itself.
        val screen = Robolectric.buildActivity(DollarMepFtuActivity::class.java).setup()
        val intro = screen.get().window.decorView
        // The stand-in's desk: AL30 bonds, parked 60 minutes.
        for (step in listOf("Comprás bonos AL30", "Esperás 60 minutos", "Recibís tus dólares")) {
            // Each step is awaited on its own, with the step text passed as the wait's
            // description.
            start.awaitFrames("the step $step") { intro.shownText(step) }
        }
        start.close(screen)
    }
}
