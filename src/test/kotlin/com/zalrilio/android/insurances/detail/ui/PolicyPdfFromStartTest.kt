/*
 * Walks the insurance purchase through the UI and then opens the policy's PDF. The test logs in
 * from app start and opens InsuranceActivity with a view intent. It then taps through the offer,
 * the purchase page, the confirmation sheet's two checkboxes and the confirm button, and waits for
 * the activation message. Next it opens the policy from the congratulations screen and waits until
 * a chooser intent is started. The simulated clock is moved ahead before several taps because
 * controls refuse taps that come too soon after the previous one.
 */
package com.zalrilio.android.insurances.detail.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.checkBoxes
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.insurances.status.ui.activity.InsuranceActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PolicyPdfFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aBoughtPolicysPdfOpens() {
        start.loginFromStart()
        // setClass pins the view intent to InsuranceActivity, so the URL only serves as the data
        // it starts with.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/insurances")).setClass(start.app, InsuranceActivity::class.java)
        val screen = Robolectric.buildActivity(InsuranceActivity::class.java, link).setup()
        val insurances = screen.get()
        // awaitFrames returns the view it found, so the result can be tapped directly.
        start.awaitFrames("the phone insurance on offer") { insurances.window.decorView.shownText("Seguro de celular") }.tap()
        val purchase = start.awaitFrames("the purchase page") { insurances.window.decorView.shownText("Purchase button") }
        // A control takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        purchase.tap()
        val sheet = start.awaitFrames("the confirmation sheet") { insurances.supportFragmentManager.shownSheet()?.dialog?.window?.decorView }
        // The wait holds until the sheet shows exactly two checkboxes, and then each one is
        // tapped.
        start.awaitFrames("the requirements to accept") { sheet.checkBoxes().takeIf { it.size == 2 } }.forEach { it.tap() }
        // Confirm is waited on until it is enabled, which the test expects once both requirements
        // are checked.
        start.awaitFrames("the purchase confirmable") { sheet.shownText("Confirm button")?.takeIf { it.isEnabled } }.tap()
        start.awaitFrames("the policy bought") { insurances.window.decorView.shownText("Tu póliza ya está activa.") }
        // The congratulations' first button opens the policy.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // `!!` fails the test at once if the first button is missing, since only the activation
        // text was awaited.
        insurances.window.decorView.shownText("Primary button insurances")!!.tap()
        val policy = start.awaitFrames("the policy's detail") { insurances.window.decorView.shownText("Second button") }
        // The clock moves ahead again so the tap on the PDF button is not refused as coming too
        // soon after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        policy.tap()
        start.awaitFrames("the policy PDF shared") {
            // generateSequence drains the started-activity queue until it returns null. The wait
            // succeeds only once a chooser intent is among them.
            generateSequence { shadowOf(insurances).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        // Closes the activity that was set up at the start.
        start.close(screen)
    }
}
