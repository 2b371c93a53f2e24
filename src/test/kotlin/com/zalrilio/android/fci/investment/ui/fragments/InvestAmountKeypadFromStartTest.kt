/*
 * Drives the invest flow purely through shown screens, as a finger would: the funds home's button,
 * the savings fund in the list, the fund's invest button and the amount keypad. Each next activity
 * is built from the intent the previous one started. Every key press waits until the amount view
 * model publishes a new value, so the keys land in order and a delete removes the mistaken digit.
 * The test then taps the invest button, slides the confirmation, waits for the pesos to leave the
 * account, and checks that the order screen's button leads back to the funds home.
 */
package com.zalrilio.android.fci.investment.ui.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.slide
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.fci.funddetail.ui.activity.FundDetailActivity
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity as MyFundsActivity
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel
import com.zalrilio.android.fci.recipe.ui.activity.FciHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.fci.R as FciR

/** Investing in a fund opened from the funds home's list: the amount is typed on the keypad, a digit typed by mistake deleted, and the order placed shows its order screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class InvestAmountKeypadFromStartTest {
    @get:Rule val start = StartedApp()

    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    @Test
    fun aFundOpenedFromTheFundsHomeIsInvestedInAsTypedOnTheKeypad() {
        lucia {
            investorProfile = "LIGHT"
            investorProfileExpiresAt = start.backend.state().bankDate().plusYears(1).toString()
            // LIGHT profile valid for a year and one broker; no units are seeded, because this
            // flow invests.
            fciBrokers += "ZalriLio Inversiones"
        }
        start.loginFromStart()
        val before = lucia { account("ARS").balance }
        // MyFundsActivity is the alias for the home activity's FciHomeActivity. The plain
        // FciHomeActivity below is the one from the recipe package.
        val mine = Robolectric.buildActivity(MyFundsActivity::class.java).setup()
        start.awaitFrames("the funds home's button") { mine.get().findViewById<View>(FciR.id.primary_button)?.takeIf { it.isShown } }.tap()
        // nextScreen gives the intent the previous activity started, so each screen opens as the
        // tap asked.
        val funds = Robolectric.buildActivity(FciHomeActivity::class.java, start.nextScreen(mine.get())).setup()
        start.awaitFrames("the savings fund in the list") { funds.get().window.decorView.shownText("Ahorro Pesos") }.tap()
        val detail = Robolectric.buildActivity(FundDetailActivity::class.java, start.nextScreen(funds.get())).setup()
        start.awaitFrames("the fund's invest button") { detail.get().findViewById<View>(FciR.id.header_button)?.takeIf { it.isShown } }.tap()
        val invest = Robolectric.buildActivity(FciInvestActivity::class.java, start.nextScreen(detail.get())).setup()
        val amount = start.awaitFrames("the amount screen") { invest.get().supportFragmentManager.findFragmentByTag(EnterAmountInvestFragment.TAG)?.view }
        // The same fragment is looked up again for its view model, which records each amount
        // shown.
        val typed = ViewModelProvider(invest.get().supportFragmentManager.findFragmentByTag(EnterAmountInvestFragment.TAG)!!)[EnterAmountInvestViewModel::class.java]
        val shown = mutableListOf<String>()
        typed.uiModel.observeForever { it.inputAmount?.let(shown::add) }
        // A finger's next key comes once the amount shows the last one.
        listOf("1", "2", "3", "9", start.app.getString(com.zalrilio.android.coreui.R.string.pinpad_delete), "4").forEach { key ->
            val count = shown.size
            // Keys 1, 2, 3 and 9 give 1239. The delete key removes the 9, leaving 123, and the 4
            // makes 1234.
            amount.requireViewById<View>(FciR.id.pinpad).tapKeys(key)
            start.awaitFrames<List<String>>("the amount after $key") { shown.takeIf { it.size > count } }
        }
        // The last amount shown is the one after all the keys, with the mistaken 9 gone.
        assertEquals("1234", shown.last())
        // The invest button is tapped only once it is enabled, which needs an amount the screen
        // accepts.
        start.awaitFrames("the invest button enabled") { amount.requireViewById<View>(FciR.id.animated_button).button()?.takeIf { it.isEnabled } }.tap()
        val confirm = start.awaitFrames("the order to confirm") { invest.get().supportFragmentManager.findFragmentByTag(ConfirmInvestFragment.logTag)?.view }
        // The confirmation slide is used only once it is both shown and enabled.
        start.awaitFrames("the confirm slide") { confirm.findViewById<View>(FciR.id.h1)?.takeIf { it.isShown && it.isEnabled } }.slide()
        // 1234 typed is 1_234_00 cents, which must leave the peso account.
        start.awaitFrames("the pesos invested") { lucia { account("ARS").balance }.takeIf { it == before - 1_234_00L } }
        // The order screen shows where a finger reaches its button, which leads to the funds home.
        start.awaitFrames("the order screen") { invest.get().findViewById<View>(FciR.id.order_button)?.takeIf { it.isShown } }.tap()
        // The order screen's button must start the funds home.
        assertEquals(MyFundsActivity::class.java.name, start.nextScreen(invest.get()).component?.className)
        // Screens are closed in reverse order of opening.
        listOf(invest, detail, funds, mine).forEach { start.close(it) }
    }
}
