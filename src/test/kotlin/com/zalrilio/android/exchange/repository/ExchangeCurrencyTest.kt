/*
 * Exercises the peso-to-dollar exchange in three ways under Robolectric. The first test is an
 * end-to-end purchase. It drives the dollars home, exchange and review screens through their view
 * models against the app and backend held by the StartedApp rule, then checks both account
 * balances. The second is a direct check of how AvailableExchangeRate picks a rate tier by dollar
 * amount in each direction. The third checks that the exchange receipt titles its formatted time
 * with the transaction-time string. In the first test each screen is built from parameters or an
 * intent read out of the previous screen's state, so its steps only work in the order written.
 */
package com.zalrilio.android.exchange.repository

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.exchange.model.ExchangeRate
import com.zalrilio.android.exchange.transaction.detail.CreateCurrencyExchangeTransactionReceiptUseCase
import com.zalrilio.android.exchange.transaction.detail.CurrencyExchangeTransactionSingle
import com.zalrilio.android.exchange.ui.buyCurrency.activity.ExchangeReviewActivity
import com.zalrilio.android.exchange.ui.buyCurrency.fragment.DollarBuyCurrencyFragment
import com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.DollarBuyCurrencyViewModel
import com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.ExchangeReviewViewModel
import com.zalrilio.android.exchange.ui.home.DollarsHomeViewModel
import com.zalrilio.android.exchange.ui.home.activity.DollarExchangeActivity
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ExchangeCurrencyTest {
    /**
     * The rule owns the started app and its backend; balances, waits and closing screens all go
     * through it.
     */
    @get:Rule val start = StartedApp()

    /**
     * Returns the demo user's ARS and USD balances as a pair, read while holding the backend
     * state's lock so the two reads do not interleave with other updates made under that lock.
     */
    private fun balances() = start.backend.state().let { state ->
        synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).let { it.account("ARS").balance to it.account("USD").balance } }
    }

    /**
     * Registers a forever observer that appends every emitted value to the returned list, so a
     * wait can search all states seen so far instead of only the latest one.
     */
    private fun <T> LiveData<T>.seen() = mutableListOf<T>().also { states -> observeForever { states += it } }

    /**
     * Waits until the activity's fragment manager holds a fragment of type F and returns the first
     * such fragment. The reified type supplies both the check and the wait's label. The cast
     * requires the activity to be a FragmentActivity.
     */
    private inline fun <reified F : Fragment> fragmentOf(activity: Activity) = start.await("${F::class.java.simpleName}") {
        (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is F }
    }

    @Test
    fun buyingDollarsFromTheDollarsHomeAndReviewMovesBothBalancesAtTheQuotedRate() {
        // Logging in from the start screen yields the main home's intent; setup takes that
        // activity through its lifecycle so its view models exist.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // Balances are captured before any exchange so the final assertion can compare against
        // them.
        val (ars, usd) = balances()
        val dollars = ViewModelProvider(home.get())[DollarsHomeViewModel::class.java]
        dollars.initScreenData()
        // Waits for the home's exchange data before clicking buy, since the open-exchange event
        // that follows carries the rates, exchange type and buy permission the next screen is
        // built from.
        start.await("the dollars home") { dollars.getUiState().value?.exchangeHome }
        dollars.onBuyExchangeButtonClicked()
        // peekContent reads the event without consuming it.
        val params = start.await("the exchange screen") { dollars.getUiState().value?.openExchangeEvent?.peekContent() }
        start.close(home)

        val exchange = Robolectric.buildActivity(DollarExchangeActivity::class.java,
            DollarExchangeActivity.newIntent(start.app, params.availableExchangeRates, params.exchangeType, params.userCanBuyDollars)).setup()
        // Frames are paused: let one frame pass, as a drawn screen does, so the pager (attached to its window) adds its pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The buy view model is scoped to the buy fragment, so it is fetched through that fragment
        // rather than through the activity.
        val buy = ViewModelProvider(fragmentOf<DollarBuyCurrencyFragment>(exchange.get()))[DollarBuyCurrencyViewModel::class.java]
        // Each state replaces the last (the balance may land after the conversion), so every state shown is kept.
        val buyStates = buy.getUiLiveData().seen()
        // The pesos field: the screen fills the dollars field with what the view model converts them to.
        buy.convertEnteredBottomAmount(105_000_00L)
        // Worked: the expected 100_00 cents implies 1050 pesos per dollar, since 105_000_00 / 1050
        // = 100_00. The first state carrying any dollar amount is the one taken.
        val converted = start.await("the dollars") { buyStates.firstNotNullOfOrNull { it.usdAmount } }
        assertEquals(100_00L, converted)
        // Continues with the same peso amount and the converted dollars, as the screen would pass
        // them.
        buy.continueButtonClicked(finalArsAmount = 105_000_00L, usdAmount = converted)

        // The screen also opens the stand-in's announcement over itself; the review is the one wanted here.
        val opened = start.await("the review opened") {
            // Pulls started intents one at a time until the review activity's intent appears; any
            // other intent taken off the queue on the way is dropped.
            generateSequence { shadowOf(exchange.get()).nextStartedActivity }.firstOrNull { it.component?.className == ExchangeReviewActivity::class.java.name }
        }
        val review = Robolectric.buildActivity(ExchangeReviewActivity::class.java, opened).setup()
        // The first fragment in the review activity is taken, and the review view model is scoped
        // to it.
        val reviewModel = ViewModelProvider(fragmentOf<Fragment>(review.get()))[ExchangeReviewViewModel::class.java]
        val reviewStates = reviewModel.uiLiveData.seen()
        val affidavit = start.await("the affidavit to accept") { reviewStates.firstNotNullOfOrNull { it.affidavit } }
        // The affidavit must contain the demo user's CUIT/CUIL, read under the state lock; if it
        // does not, the affidavit text becomes the failure message.
        assertTrue(affidavit, affidavit.contains(synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).cuitCuil }))
        // The swipe confirms the exchange; the congratulations state below signals that it
        // finished.
        reviewModel.handleButtonSwiped()
        start.await("the exchange done") { reviewStates.firstNotNullOfOrNull { it.exchangeCongrats } }

        // Worked: pesos must fall by exactly 105_000_00 cents and dollars rise by exactly 100_00
        // cents, the amounts converted above.
        assertEquals(ars - 105_000_00L to usd + 100_00L, balances())
        // Screens are closed in the reverse of the order they were opened.
        start.close(review)
        start.close(exchange)
    }

    @Test
    fun rateTiersFollowTheDollarAmountInBothDirections() {
        // Two ARS-to-USD tiers, 1050 from 0 and 1040 from 1_000_00 dollar cents. Two USD-to-ARS
        // tiers, 1000 from 0 and 1010 from 500_00. minDollarAmount is in dollar cents.
        val rates = AvailableExchangeRate(
            listOf(
                ExchangeRate(minDollarAmount = 0, rate = 1050.0, sourceCurrency = ExchangeCurrency.ARS, targetCurrency = ExchangeCurrency.USD),
                ExchangeRate(minDollarAmount = 1_000_00, rate = 1040.0, sourceCurrency = ExchangeCurrency.ARS, targetCurrency = ExchangeCurrency.USD),
                ExchangeRate(minDollarAmount = 0, rate = 1000.0, sourceCurrency = ExchangeCurrency.USD, targetCurrency = ExchangeCurrency.ARS),
                ExchangeRate(minDollarAmount = 500_00, rate = 1010.0, sourceCurrency = ExchangeCurrency.USD, targetCurrency = ExchangeCurrency.ARS)
            )
        )
        // 1.040.000 pesos buy 1.000 dollars at the better tier; 1.039.999 pesos stay below it
        assertEquals(1040.0, rates.findPesosToDollarRate(1_040_000_00L)!!.rate!!, 0.0)
        // Worked: 1_039_999_00 / 1040 ≈ 999_99.9 dollar cents, under the 1_000_00 minimum, so the
        // 1050 tier applies.
        assertEquals(1050.0, rates.findPesosToDollarRate(1_039_999_00L)!!.rate!!, 0.0)
        // a known dollar amount is compared directly
        assertEquals(1040.0, rates.findPesosToDollarRate(0L, 1_000_00.0)!!.rate!!, 0.0)
        // selling: dollars in, or pesos converted with each tier's own rate
        assertEquals(1010.0, rates.getDollarToPesosRate(500_00L), 0.0)
        // One cent under the 500_00 minimum falls back to the 1000 tier.
        assertEquals(1000.0, rates.getDollarToPesosRate(499_99L), 0.0)
        // Worked: 505_000_00 pesos at that tier's own 1010 rate give exactly 500_00 dollar cents,
        // meeting its minimum.
        assertEquals(1010.0, rates.getDollarToPesosRate(0L, 505_000_00.0), 0.0)
        // Here the default buying rate equals the 1050 rate of the tier starting at zero.
        assertEquals(1050.0, rates.defaultPesosToDollarRate, 0.0)
        // With no rates at all, the lookup returns null rather than a fallback.
        assertNull(AvailableExchangeRate().findPesosToDollarRate(100L))
    }

    @Test
    fun theReceiptTitlesTheExchangeTimeAsTheTime() {
        val exchange = CurrencyExchangeTransactionSingle(ExchangeCurrency.USD, ExchangeCurrency.ARS, 100_00L, 105_000_00L, 0L, 1050.0)
        val items = CreateCurrencyExchangeTransactionReceiptUseCase(GetStringUtil(start.app)).createReceiptItems(exchange)
        // single fails unless exactly one receipt item's body equals the formatted exchange time;
        // that item's title must be the transaction-time string.
        assertEquals(TransactionsR.string.transaction_time, items.single { it.body == formatDateTime(exchange.time) }.titleRes)
    }
}
