/*
 * Two tests of the tax biller's VEP flow. The first narrows the biller search by typing and taps
 * the one biller left. It checks that the flow screen is what starts, then taps the flow's first
 * step and checks that this starts the VEP generator. The second opens the flow directly with a
 * biller that requires a DNI. It taps the instructions button and reads the rows of every list on
 * the instructions screen.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.view.View
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.ui.activity.CompaniesSearchActivity
import com.zalrilio.android.pagomiscuentas.ui.activity.FtuFlowActivity
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.activity.GeneratorVepActivity
import com.zalrilio.android.pagomiscuentas.ui.activity.InstructionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tax VEP: the AFIP biller found by the search (it requires a DNI) opens the VEP flow, whose first step goes on to the generator's CUIT and which tells how a VEP is paid. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TaxVepFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theAfipBillerOpensTheVepFlow() {
        start.loginFromStart()
        val search = Robolectric.buildActivity(CompaniesSearchActivity::class.java).setup()
        // The screen opens searching every biller; typed before that list shows, the two searches answer in either order.
        start.awaitFrames("every biller") { search.get().window.decorView.shownText("Edesur") }
        // search_src_text is the text field inside the AppCompat SearchView. The wait lasts until
        // it is shown, so the query is typed into a visible field.
        start.awaitFrames("the search box") {
            search.get().window.decorView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.takeIf { it.isShown }
        }.setText("AFI")
        // The wait ends only when the biller from the full list is gone and the tax biller is
        // shown, that is, once the filtered answer has replaced the full one.
        start.awaitFrames("AFIP alone among the billers") { search.get().window.decorView.takeIf { it.shownText("Edesur") == null }?.shownText("AFIP") }.tap()

        val flowIntent = start.nextScreen(search.get())
        assertEquals(FtuFlowActivity::class.java.name, flowIntent.component?.className)
        val flow = Robolectric.buildActivity(FtuFlowActivity::class.java, flowIntent).setup()
        // Waiting for a click listener, and not just for the view, keeps the tap from landing
        // before the step's handler is attached.
        start.awaitFrames("the VEP flow's first step") { flow.get().findViewById<View>(R.id.p)?.takeIf { it.hasOnClickListeners() } }.tap()
        assertEquals(GeneratorVepActivity::class.java.name, start.nextScreen(flow.get()).component?.className)
        // Closes the flow first and then the search, the reverse of the order in which they were
        // built.
        listOf(flow, search).forEach(start::close)
    }

    @Test
    fun theVepFlowTellsHowToPayAVep() {
        start.loginFromStart()
        val afip = UtilitiesCompany(code = "AFIP01", id = "AFIP01", name = "AFIP", requireDni = true)
        val flow = Robolectric.buildActivity(FtuFlowActivity::class.java, FtuFlowActivity.createIntent(start.app, afip)).setup()
        start.awaitFrames("the VEP flow's instructions button") { flow.get().findViewById<View>(R.id.q)?.takeIf { it.hasOnClickListeners() } }.tap()
        val instructions = Robolectric.buildActivity(InstructionsActivity::class.java, start.nextScreen(flow.get())).setup()
        // Row texts from all lists on the screen are pooled into one list. An empty result keeps
        // the wait going until at least one row is shown.
        val steps = start.awaitFrames("the steps") { instructions.get().window.decorView.recyclers().flatMap { it.shownRowTexts() }.takeIf { it.isNotEmpty() } }
        // The whole list is the failure message, so a missing step shows what was there instead.
        // The check ignores order and extra rows.
        assertTrue(steps.toString(), steps.containsAll(listOf("Generá el VEP", "Buscalo", "Pagalo")))
        listOf(instructions, flow).forEach(start::close)
    }
}
