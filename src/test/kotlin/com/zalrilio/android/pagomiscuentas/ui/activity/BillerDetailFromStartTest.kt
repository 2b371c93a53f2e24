/*
 * Walks from the home through the bills screens to Edesur's detail activity, building each screen
 * from the intent the previous one started. The bills home first starts the FTU activity. Feeding
 * RESULT_OK back lets it show my bills, and tapping the client number then opens the detail, which
 * must show the debt.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.app.Activity
import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalrilio.android.home.R as HomeR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BillerDetailFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun anAdheredBillerOpensItsDetailWithItsDebt() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // Tapping utilities starts the bills home, which nextScreen then reads.
        home.get().requireViewById<View>(HomeR.id.utilitiesItem).tap()
        val bills = Robolectric.buildActivity(PagoMisCuentasHomeActivity::class.java, start.nextScreen(home.get())).setup()
        val ftu = start.nextScreen(bills.get())
        // The bills home's first started screen must be the FTU activity.
        assertEquals(PagoMisCuentasFTUActivity::class.java.name, ftu.component?.className)
        // Handing back RESULT_OK lets the bills home go on to list my bills.
        shadowOf(bills.get()).receiveResult(ftu, Activity.RESULT_OK, null)
        start.awaitFrames("Edesur's client number among my bills") { bills.get().window.decorView.shownText("00112233") }.tap()
        val detail = Robolectric.buildActivity(UtilityCompanyDetailActivity::class.java, start.nextScreen(bills.get())).setup()
        // The debt is looked for as displayed text, in the screen's currency format.
        start.awaitFrames("Edesur's debt on its detail") { detail.get().window.decorView.shownText("$ 12.345,00") }
        // Closes the newest screen first, then the ones beneath it.
        listOf(detail, bills, home).forEach { start.close(it) }
    }
}
