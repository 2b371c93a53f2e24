/*
 * Logs in through the app's start, opens the biller discovery screen, waits for a listed company's
 * name to show and taps it. It then checks that the screen this tap starts is the client-id entry.
 * The StartedApp rule supplies the login, the frame waiting and the capture of the started intent.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pagomiscuentas.ui.activity.EnterClientIdActivity
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasDiscoveryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a biller: tapping a company the discovery lists opens its client-id step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AddBillerFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun tappingPersonalOpensItsClientIdStep() {
        start.loginFromStart()
        val discovery = Robolectric.buildActivity(PagoMisCuentasDiscoveryActivity::class.java).setup()
        // The wait retries until the name is shown, so the tap lands only after the list has
        // loaded.
        start.awaitFrames("Personal in the list") { discovery.get().window.decorView.shownText("Personal") }.tap()
        // Compares the class name of the started intent's component; a null component makes the
        // check fail rather than throw.
        assertEquals(EnterClientIdActivity::class.java.name, start.nextScreen(discovery.get()).component?.className)
        start.close(discovery)
    }
}
