/*
 * Runs the insurance screens end to end under Robolectric, from the app's login through a
 * deep-link Intent into InsuranceActivity. StartedApp, used as a JUnit rule, supplies the app, the
 * login and awaitFrames, which keeps retrying a lookup and hands back what it found. The first
 * test follows the phone insurance offer to its confirmation sheet and checks that the confirm
 * button refuses taps until both requirement checkboxes are ticked. The second checks which view
 * holds the offer's description text. Both tests close the activity through the rule.
 */
package com.zalrilio.android.insurances.purchase.ui.fragment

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
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.status.ui.activity.InsuranceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BuyPhoneInsuranceFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun thePhoneInsuranceIsBoughtFromItsPurchasePage() {
        start.loginFromStart()
        // setClass pins the component, so this ACTION_VIEW intent goes straight to
        // InsuranceActivity with the insurances URI as its data.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/insurances")).setClass(start.app, InsuranceActivity::class.java)
        // setup() takes the activity through create, start and resume before the test looks at it.
        val screen = Robolectric.buildActivity(InsuranceActivity::class.java, link).setup()
        val insurances = screen.get()
        // The offer is found by its shown title and tapped to open its purchase page.
        start.awaitFrames("the phone insurance on offer") { insurances.window.decorView.shownText("Seguro de celular") }.tap()
        // The purchase page: the offer's cover, and its price on the purchase button's sheet.
        start.awaitFrames("the offer's cover") { insurances.window.decorView.shownText("$ 400.000") }
        insurances.window.decorView.shownText("Purchase button")!!.tap()
        // The sheet is a dialog fragment, so its views live in the dialog window's decor view, not
        // in the activity's.
        val sheet = start.awaitFrames("the confirmation sheet") { insurances.supportFragmentManager.shownSheet()?.dialog?.window?.decorView }
        val confirm = sheet.shownText("Confirm button")!!
        // The tap helper throws IllegalStateException on a disabled view; refused asserts that,
        // reusing the same confirm view while the checkboxes change.
        val refused = { assertTrue(assertThrows(IllegalStateException::class.java) { confirm.tap() }.message!!.endsWith("is disabled")) }
        // The purchase goes on only once both requirements are ticked.
        val requirements = start.awaitFrames("the requirements to accept") { sheet.checkBoxes().takeIf { it.size == 2 } }
        refused()
        requirements.first().tap()
        // singleOrNull passes only when exactly one box is ticked, so this confirms the first tap
        // took effect and ticked nothing else.
        start.awaitFrames("the first requirement ticked") { sheet.checkBoxes().singleOrNull { it.isChecked } }
        refused()
        sheet.checkBoxes().last().tap()
        // The button is awaited until enabled, since enabling may only happen on a later frame.
        start.awaitFrames("the purchase button enabled") { confirm.takeIf { it.isEnabled } }.tap()
        start.awaitFrames("the policy bought") { insurances.window.decorView.shownText("Tu póliza ya está activa.") }
        start.close(screen)
    }

    @Test
    fun thePurchasePageShowsTheDescriptionsBodyInItsDescriptionText() {
        start.loginFromStart()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/insurances")).setClass(start.app, InsuranceActivity::class.java)
        val screen = Robolectric.buildActivity(InsuranceActivity::class.java, link).setup()
        val insurances = screen.get()
        start.awaitFrames("the phone insurance on offer") { insurances.window.decorView.shownText("Seguro de celular") }.tap()
        val body = start.awaitFrames("the offer's description") { insurances.window.decorView.shownText("Cobertura vigente desde el día en que lo contratás.") }
        // The description must sit in text_description, not in some other view showing the same
        // text.
        assertEquals(R.id.text_description, body.id)
        start.close(screen)
    }
}
