/*
 * Tests the payment link form by finger, each test starting from paymentsFromHome. Each test taps
 * the links screen's view showing "H" and builds the form from the intent that tap starts. The
 * first two fill the title and amount and create a link. Shared backend state is read only under
 * its own lock while the screens run. Screens are closed in the reverse of their opening order.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui

import android.view.View
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.detail.ui.activity.PymesPaymentDetailActivity
import com.zalrilio.android.pymespaymentslink.paymentsFromHome
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A business creates a payment link by finger from the home's Payments item: it names it, enters its amount and sees its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaymentLinkCreateFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aLinkIsCreatedFromTheHomesPaymentsItem() {
        // Taken before the flow starts, so the link this test makes can be looked up in it
        // afterwards.
        val state = start.backend.state()
        // main is the app's home and home is the links screen, as paymentsFromHome returns them.
        val (main, home) = start.paymentsFromHome()
        start.awaitFrames("the generate link button") { home.get().window.decorView.shownText("H") }.tap()
        val creation = Robolectric.buildActivity(PymesPaymentCreationActivity::class.java, start.nextScreen(home.get())).setup()
        // takeIf on isShown keeps the wait going while a field exists but is not yet on screen.
        fun field(id: Int) = start.awaitFrames("the form's field") { creation.get().findViewById<EditText>(id)?.takeIf { it.isShown } }
        field(R.id.paymentCreationHeaderInput).apply { tap(); setText("Torta") }
        // Typed as 250000, this amount is stored as a price of 25_000_000 (see the assertion
        // below), a hundredfold.
        field(R.id.paymentCreationAmountInput).apply { tap(); setText("250000") }
        // The takeIf turns a disabled button into null, so the tap waits until the form accepts
        // both fields.
        start.awaitFrames("the create button enabled") { creation.get().findViewById<View>(R.id.s).button()?.takeIf { it.isEnabled } }.tap()
        val detail = Robolectric.buildActivity(PymesPaymentDetailActivity::class.java, start.nextScreen(creation.get())).setup()
        // Polls the backend until a link described "Torta" exists, reading the list under the
        // state's lock as the app writes it from elsewhere.
        val made = start.awaitFrames("the link made") { synchronized(state) { state.paymentLinks.firstOrNull { it["description"] == "Torta" } } }
        // The detail must show the very link string the backend stored.
        start.awaitFrames("the link's detail") { detail.get().window.decorView.shownText(made["link"] as String) }
        // The seller must be the BUSINESS_EMAIL user's own record. The price must be 25_000_000
        // from the typed 250000, and the status must be PENDING.
        assertEquals(listOf(state.userByEmail(BankState.BUSINESS_EMAIL), "Torta", 25_000_000L, "PENDING"),
            listOf(made["seller"], made["description"], made["price"], made["status"]))
        start.close(detail)
        start.close(creation)
        start.close(home)
        start.close(main)
    }

    @Test
    fun theNextLinkStartsFromTheLastLinksSettings() {
        val (main, home) = start.paymentsFromHome()
        // Each call taps the same links screen's button again and builds a fresh form from the
        // intent that tap starts.
        fun open() = start.awaitFrames("the generate link button") { home.get().window.decorView.shownText("H") }.tap().let {
            Robolectric.buildActivity(PymesPaymentCreationActivity::class.java, start.nextScreen(home.get())).setup() }
        fun title(creation: ActivityController<*>) = start.awaitFrames("the title field") {
            creation.get().findViewById<EditText>(R.id.paymentCreationHeaderInput)?.takeIf { it.isShown } }
        val first = open()
        title(first).apply { tap(); setText("Torta") }
        start.awaitFrames("the amount field") { first.get().findViewById<EditText>(R.id.paymentCreationAmountInput)?.takeIf { it.isShown } }
            .apply { tap(); setText("250000") }
        start.awaitFrames("the create button enabled") { first.get().findViewById<View>(R.id.s).button()?.takeIf { it.isEnabled } }.tap()
        // The detail is built and closed before the second form opens, so the first creation runs
        // through to its end.
        val detail = Robolectric.buildActivity(PymesPaymentDetailActivity::class.java, start.nextScreen(first.get())).setup()
        start.close(detail)
        start.close(first)
        val second = open()
        // The second form opens with the first link's title already filled in.
        assertEquals("Torta", title(second).text.toString())
        start.close(second)
        start.close(home)
        start.close(main)
    }

    @Test
    fun theFormOpensWithoutTheConsolesInterests() {
        // Replaces the defaults paymentsFromHome set with a map lacking the interest key, so the
        // form must open with no console interests.
        val (main, home) = start.paymentsFromHome()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}"))
        start.awaitFrames("the generate link button") { home.get().window.decorView.shownText("H") }.tap()
        val creation = Robolectric.buildActivity(PymesPaymentCreationActivity::class.java, start.nextScreen(home.get())).setup()
        // Opening is all this test checks: the title field must come on screen.
        start.awaitFrames("the form's title field") { creation.get().findViewById<EditText>(R.id.paymentCreationHeaderInput)?.takeIf { it.isShown } }
        start.close(creation)
        start.close(home)
        start.close(main)
    }
}
