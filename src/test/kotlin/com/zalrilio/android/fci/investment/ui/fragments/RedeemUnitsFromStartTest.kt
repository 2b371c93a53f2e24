package com.zalrilio.android.fci.investment.ui.fragments

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity
import com.zalrilio.android.fci.investedfund.ui.activity.InvestedFundDetailActivity
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.fci.R as FciR

/** Redeeming a fund held: its row on the funds home, its redeem button and the redemption's continue button, up to the order to confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RedeemUnitsFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aHeldFundIsRedeemedUpToTheOrderToConfirm() {
        val state = start.backend.state()
        synchronized(state) {
            state.userByEmail(BankState.DEMO_EMAIL).apply {
                fciUnits["fci-ahorro"] = 200.0
                investorProfile = "LIGHT"
                investorProfileExpiresAt = state.bankDate().plusYears(1).toString()
            }
        }
        start.loginFromStart()
        val funds = Robolectric.buildActivity(FciHomeActivity::class.java, FciHomeActivity.createIntent(start.app)).setup()
        start.awaitFrames("the fund held") { funds.get().window.decorView.shownText("Ahorro Pesos") }.tap()
        val held = Robolectric.buildActivity(InvestedFundDetailActivity::class.java, start.nextScreen(funds.get())).setup()
        start.awaitFrames("the redeem button") { held.get().findViewById<View>(FciR.id.secondary_button) }.tap()
        val redeem = Robolectric.buildActivity(FciRedemptionActivity::class.java, start.nextScreen(held.get())).setup()
        start.awaitFrames("the redemption's continue button") { redeem.get().findViewById<View>(FciR.id.submit_button)?.takeIf { it.hasOnClickListeners() } }.tap()
        start.awaitFrames("the order to confirm") { redeem.get().supportFragmentManager.findFragmentByTag(ConfirmInvestFragment.logTag) }
        listOf(redeem, held, funds).forEach { start.close(it) }
    }
}
