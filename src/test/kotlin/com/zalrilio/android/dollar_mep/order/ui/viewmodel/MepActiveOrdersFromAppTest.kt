/*
 * Runs a whole dollar MEP purchase through the app's screens. It opens the MEP account, reaches
 * the amount keypad through the dollar home banner and the intro, types an amount, confirms the
 * summary, and finds the order among the active ones in the history. Each screen is built with
 * Robolectric from the intent the previous one started, which nextScreen returns, and each wait
 * goes through awaitFrames. Backend state is read directly to check that the pesos left the
 * account at confirmation.
 */
package com.zalrilio.android.dollar_mep.order.ui.viewmodel

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.checkBoxes
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.ftu.ui.activity.DollarMepFtuActivity
import com.zalrilio.android.dollar_mep.signup.ui.activity.MepSignUpActivity
import com.zalrilio.android.dollar_mep.simulation.common.MepAmountActivity
import com.zalrilio.android.dollar_mep.summary.ui.activity.ConfirmMepActivity
import com.zalrilio.android.exchange.ui.historical.activity.DollarMepHistoricalActivity
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MepActiveOrdersFromAppTest {
    @get:Rule val start = StartedApp()

    /**
     * Runs the block on the demo user under the backend state's lock, both to set up data and to
     * read balances while the backend may be serving requests.
     */
    private fun <T> lucia(read: BankState.User.() -> T) = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).read() } }

    @Test
    fun aMepBuyTypedOnTheKeypadTakesThePesosAndWaitsInTheHistorysActiveOrders() {
        // Sets the demo user's investor profile on the backend before the app logs in.
        lucia { investorProfile = "MODERATE" }
        start.loginFromStart()
        val signUp = Robolectric.buildActivity(MepSignUpActivity::class.java, MepSignUpActivity.createIntent(start.app, InvestmentFeatureType.MEP)).setup()
        // The box is ticked once the loaded terms show their links (the loading sheet covers the screen before).
        start.awaitFrames("the sign-up terms' links") { signUp.get().findViewById<TextView>(R.id.signupSubtitle)?.text?.let { it as? Spanned }?.takeIf { it.getSpans(0, it.length, ClickableSpan::class.java).isNotEmpty() } }
        // singleOrNull keeps the wait going while there is not exactly one check box or while the
        // box is hidden.
        start.awaitFrames("the sign-up terms") { signUp.get().window.decorView.checkBoxes().singleOrNull()?.takeIf { it.isShown } }.tap()
        start.awaitFrames("the sign-up button enabled") { signUp.get().window.decorView.shownText("Signup button")?.takeIf { it.isEnabled } }.tap()
        // A finishing sign-up activity shows that the account was opened, and the activity is
        // closed before the purchase starts.
        start.awaitFrames("the MEP account opened") { signUp.get().takeIf { it.isFinishing } }
        start.close(signUp)
        // Peso balance after sign-up, used as the baseline for the debit checked after
        // confirmation.
        val pesos = lucia { account("ARS").balance }

        val dollars = Robolectric.buildActivity(DollarHomeActivity::class.java, DollarHomeActivity.newIntent(start.app)).setup()
        // The banner is looked up by an id from the exchange module's resources, not from
        // dollar_mep's.
        start.awaitFrames("the MEP banner") { dollars.get().findViewById<View>(com.zalrilio.android.exchange.R.id.mep_banner_title)?.takeIf { it.isShown } }.tap()
        val intro = Robolectric.buildActivity(DollarMepFtuActivity::class.java, start.nextScreen(dollars.get())).setup()
        start.awaitFrames("the MEP intro's button") { intro.get().findViewById<View>(R.id.primaryButton)?.takeIf { it.isShown } }.tap()
        val amount = Robolectric.buildActivity(MepAmountActivity::class.java, start.nextScreen(intro.get())).setup()
        // The keypad types once the loaded simulation is bound (its description shown).
        start.awaitFrames("the buy simulation") { amount.get().window.decorView.shownText(start.app.getString(R.string.buy_simulation_description)) }
        // The keypad view is kept so its keys can be tapped by their labels.
        val pad = start.awaitFrames("the keypad") { amount.get().findViewById<View>(R.id.pinpad)?.takeIf { it.isShown } }
        // 800.009 typed and its last digit deleted.
        pad.tapKeys("8", "0", "0", "0", "0", "9", start.app.getString(com.zalrilio.android.coreui.R.string.pinpad_delete))
        // The input groups thousands with a dot, so the 80000 left after the delete reads as
        // 80.000.
        start.awaitFrames("80.000 pesos typed") { amount.get().findViewById<TextView>(R.id.amountInput)?.takeIf { it.text.toString() == "80.000" } }
        start.awaitFrames("the buy button enabled") { amount.get().findViewById<View>(R.id.amountButton).button()?.takeIf { it.isEnabled } }.tap()
        val summary = Robolectric.buildActivity(ConfirmMepActivity::class.java, start.nextScreen(amount.get())).setup()
        // The summary's check box is ticked before its confirm button is awaited as enabled.
        start.awaitFrames("the summary's terms") { summary.get().findViewById<View>(R.id.summaryCheckBox)?.takeIf { it.isShown } }.tap()
        start.awaitFrames("the confirm button enabled") { summary.get().findViewById<View>(R.id.summaryButton).button()?.takeIf { it.isEnabled } }.tap()
        // Confirming starts another screen, and its intent is kept to build the dollar home that
        // follows.
        val back = start.nextScreen(summary.get())
        // The debit is already on the backend at confirmation: the 80.000 pesos typed, counted in
        // hundredths as 80_000_00.
        assertEquals(pesos - 80_000_00L, lucia { account("ARS").balance })
        // All four earlier screens are closed before the dollar home is built again from the
        // returned intent.
        listOf(summary, amount, intro, dollars).forEach { start.close(it) }

        val home = Robolectric.buildActivity(DollarHomeActivity::class.java, back).setup()
        // The quantity string for one pending order, formatted with "1", is the text the wait
        // looks for and taps.
        val pending = start.app.resources.getQuantityString(R.plurals.mep_pending_orders, 1, "1")
        start.awaitFrames("the pending order") { home.get().window.decorView.shownText(pending) }.tap()
        val history = Robolectric.buildActivity(DollarMepHistoricalActivity::class.java, start.nextScreen(home.get())).setup()
        start.awaitFrames("the order listed among the active ones") {
            // Collects the visible row texts of each list, and the wait ends on the first list
            // that holds the 80.000,00 amount.
            history.get().window.decorView.recyclers().map { it.shownRowTexts() }.firstOrNull { "$ 80.000,00" in it }
        }
        listOf(history, home).forEach { start.close(it) }
    }
}
