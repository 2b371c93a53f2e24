package com.zalrilio.android.fci.investment.ui.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.fci.funddetail.ui.viewmodel.MutualFundDetailViewModel
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.fci.R as FciR

/** Investing in a fund: the amount is typed on the keypad, a digit typed by mistake deleted and cents after the decimal key. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class InvestAmountKeypadFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theAmountTypedOnTheKeypadIsPreviewed() {
        val state = start.backend.state()
        synchronized(state) {
            state.userByEmail(BankState.DEMO_EMAIL).apply {
                investorProfile = "LIGHT"
                investorProfileExpiresAt = state.bankDate().plusYears(1).toString()
                fciBrokers += "ZalriLio Inversiones"
            }
        }
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val fund = ViewModelProvider(home.get())[MutualFundDetailViewModel::class.java]
        fund.loadFundDetail("fci-ahorro")
        val detail = start.await("fci-ahorro") { fund.getUiState().value?.showDetail?.peekContent() }
        val invest = Robolectric.buildActivity(FciInvestActivity::class.java, FciInvestActivity.createIntent(start.app, detail)).setup()
        val amount = start.awaitFrames("the amount screen") { invest.get().supportFragmentManager.findFragmentByTag(EnterAmountInvestFragment.TAG)?.view }
        val typed = ViewModelProvider(invest.get().supportFragmentManager.findFragmentByTag(EnterAmountInvestFragment.TAG)!!)[EnterAmountInvestViewModel::class.java]
        val shown = mutableListOf<String>()
        typed.uiModel.observeForever { it.inputAmount?.let(shown::add) }
        // A finger's next key comes once the amount shows the last one.
        listOf("1", "5", "9", start.app.getString(com.zalrilio.android.coreui.R.string.pinpad_delete), "0", "0",
            start.app.getString(com.zalrilio.android.core.R.string.decimal_separator), "5").forEach { key ->
            val before = shown.size
            amount.requireViewById<View>(FciR.id.pinpad).tapKeys(key)
            start.awaitFrames<List<String>>("the amount after $key") { shown.takeIf { it.size > before } }
        }
        assertEquals("1500,5", shown.last())
        start.awaitFrames("the amount taken") { typed.amount.takeIf { it == 1_500_50L } }
        start.awaitFrames("the invest button enabled") { amount.requireViewById<View>(FciR.id.animated_button).button()?.takeIf { it.isEnabled } }.tap()
        start.awaitFrames("the order to confirm") { invest.get().supportFragmentManager.findFragmentByTag(ConfirmInvestFragment.logTag) }
        listOf(invest, home).forEach { start.close(it) }
    }
}
