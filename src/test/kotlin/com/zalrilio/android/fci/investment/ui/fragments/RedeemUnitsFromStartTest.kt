/*
 * Redeems held fund units through the shown screens: the funds home, the held fund's detail, the
 * redemption screen and the order confirmation. toTheOrder seeds 200 units with a SALTY profile,
 * logs in, taps through to the order to confirm, and adds each opened screen to a list the test
 * closes afterwards. slideAndSeeTheOrder confirms the order and taps the order screen's button.
 * The tests cover an ordinary redemption, an out-of-hours one whose warning is closed first, and
 * an expired profile that is sent to the investor test and then on to the redemption.
 */
package com.zalrilio.android.fci.investment.ui.fragments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.slide
import com.zalrilio.android.application.tap
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity
import com.zalrilio.android.fci.investedfund.ui.activity.InvestedFundDetailActivity
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity
import com.zalrilio.android.investments.investortest.ui.activity.InvestorTestActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.fci.R as FciR

/** Redeeming a fund held: its row on the funds home, its redeem button, the redemption's continue button and the order's slide. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RedeemUnitsFromStartTest {
    @get:Rule val start = StartedApp()

    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    /** Holding 200 units of [fund], from the start to the order to confirm of them all; [screens] gets the screens opened. */
    private fun toTheOrder(fund: String, name: String, screens: MutableList<ActivityController<*>>): Fragment {
        // The units, profile and a profile expiry one year after the bank's date are set before
        // login, so the screens load them.
        lucia {
            fciUnits[fund] = 200.0
            investorProfile = "SALTY"
            investorProfileExpiresAt = start.backend.state().bankDate().plusYears(1).toString()
        }
        start.loginFromStart()
        // The funds home is opened from its own intent, not through the home screen.
        val funds = Robolectric.buildActivity(FciHomeActivity::class.java, FciHomeActivity.createIntent(start.app)).setup()
        start.awaitFrames("the fund held") { funds.get().window.decorView.shownText(name) }.tap()
        val held = Robolectric.buildActivity(InvestedFundDetailActivity::class.java, start.nextScreen(funds.get())).setup()
        start.awaitFrames("the redeem button") { held.get().findViewById<View>(FciR.id.secondary_button) }.tap()
        val redeem = Robolectric.buildActivity(FciRedemptionActivity::class.java, start.nextScreen(held.get())).setup()
        // Newest screen first, so closing the list in order closes them in reverse order of
        // opening.
        screens += listOf(redeem, held, funds)
        // The continue button is tapped only once it has a click listener.
        start.awaitFrames("the redemption's continue button") { redeem.get().findViewById<View>(FciR.id.submit_button)?.takeIf { it.hasOnClickListeners() } }.tap()
        // Returns the confirmation fragment, found by its log tag.
        return start.awaitFrames("the order to confirm") { redeem.get().supportFragmentManager.findFragmentByTag(ConfirmInvestFragment.logTag) }
    }

    /** Slides the order to confirm and taps the order screen's button, which a finger reaches once the order is placed. */
    private fun slideAndSeeTheOrder(confirm: Fragment) {
        // Slides only once the slide view is shown and enabled.
        start.awaitFrames("the confirm slide") { confirm.view?.findViewById<View>(FciR.id.h1)?.takeIf { it.isShown && it.isEnabled } }.slide()
        // The order button is looked up on the activity, not inside the fragment.
        start.awaitFrames("the order screen") { confirm.requireActivity().findViewById<View>(FciR.id.order_button)?.takeIf { it.isShown } }.tap()
    }

    @Test
    fun aHeldFundIsRedeemedBySlidingItsOrder() {
        val screens = mutableListOf<ActivityController<*>>()
        slideAndSeeTheOrder(toTheOrder("fci-ahorro", "Ahorro Pesos", screens))
        // Redeeming all 200 units leaves 0.0.
        start.awaitFrames("the units redeemed") { lucia { fciUnits["fci-ahorro"] }?.takeIf { it == 0.0 } }
        screens.forEach { start.close(it) }
    }

    @Test
    fun outOfHoursTheWarningClosesByItsButtonAndTheOrderIsScheduled() {
        // Renta Mixta's hours close it all day.
        synchronized(start.backend.state()) { start.backend.state().fundHours = arrayOf("00:00", "00:00") }
        val screens = mutableListOf<ActivityController<*>>()
        val confirm = toTheOrder("fci-renta", "Renta Mixta", screens)
        // The out-of-hours warning is a sheet shown in the confirmation's child fragment manager.
        val warning = start.awaitFrames("the out-of-hours warning") { confirm.childFragmentManager.shownSheet() }
        // The button with id p inside the sheet's dialog is what closes it.
        warning.requireDialog().findViewById<View>(FciR.id.p).tap()
        // takeIf turns false into null, so the wait goes on until no sheet is shown.
        start.awaitFrames("the warning closed") { (confirm.childFragmentManager.shownSheet() == null).takeIf { it } }
        slideAndSeeTheOrder(confirm)
        // The scheduled order already holds all the units back, so the backend shows 0.0.
        start.awaitFrames("the units held for the scheduled order") { lucia { fciUnits["fci-renta"] }?.takeIf { it == 0.0 } }
        screens.forEach { start.close(it) }
    }

    @Test
    fun anExpiredProfileGoesOnToRedeemOnceTheInvestorTestIsPassed() {
        lucia {
            fciUnits["fci-ahorro"] = 200.0
            investorProfile = "SALTY"
            // The profile expired one day before the bank's date.
            investorProfileExpiresAt = start.backend.state().bankDate().minusDays(1).toString()
        }
        start.loginFromStart()
        val funds = Robolectric.buildActivity(FciHomeActivity::class.java, FciHomeActivity.createIntent(start.app)).setup()
        start.awaitFrames("the fund held") { funds.get().window.decorView.shownText("Ahorro Pesos") }.tap()
        val held = Robolectric.buildActivity(InvestedFundDetailActivity::class.java, start.nextScreen(funds.get())).setup()
        start.awaitFrames("the redeem button") { held.get().findViewById<View>(FciR.id.secondary_button) }.tap()
        // Tapping the expired-profile sheet's p button leads to the investor test.
        start.awaitFrames("the expired profile sheet") { held.get().supportFragmentManager.shownSheet()?.requireDialog()?.findViewById<View>(FciR.id.p) }.tap()
        // The intent the held fund's screen started must open the investor test.
        val test = start.nextScreen(held.get())
        assertEquals(InvestorTestActivity::class.java.name, test.component?.className)
        // Hands the held fund's screen an OK result for the investor test, as if it had been
        // passed.
        shadowOf(held.get()).receiveResult(test, Activity.RESULT_OK, null)
        // On that result, the held fund's screen goes on to start the redemption.
        assertEquals(FciRedemptionActivity::class.java.name, start.nextScreen(held.get()).component?.className)
        listOf(held, funds).forEach { start.close(it) }
    }
}
