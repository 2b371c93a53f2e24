package com.zalrilio.crypto

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.slide
import com.zalrilio.android.application.tap
import com.zalrilio.crypto.R
import com.zalrilio.android.coreui.view.SlideToConfirmView
import com.zalrilio.crypto.ui.activities.CryptoBuyActivity
import com.zalrilio.crypto.ui.activities.CryptoBuySummaryActivity
import com.zalrilio.crypto.ui.activities.CryptoDetailActivity
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity
import com.zalrilio.crypto.ui.activities.CryptoHomeActivity
import com.zalrilio.crypto.ui.fragments.home.CryptoHomeBalanceFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.math.BigDecimal

/**
 * A coin's round buy button opens its buy screen with its amounts, and its summary's slide buys the first. Kept in this
 * package so that it runs before the other crypto tests, which load the buy and sell screens' shared base class first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CryptoBuyFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aCoinsBuyScreenOpensWithItsAmountsAndTheSummarysSlideBuysOne() {
        start.loginFromStart()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CRYPTO_OPS_STATUS" to """{"buyEnabled":true,"sellEnabled":true}"""))
        val home = Robolectric.buildActivity(CryptoHomeActivity::class.java).setup()
        start.awaitFrames("Bitcoin's row") { home.get().window.decorView.shownText("Bitcoin") }.tap()
        val detail = Robolectric.buildActivity(CryptoDetailActivity::class.java, start.nextScreen(home.get())).setup()
        val buyLabel = detail.get().getString(R.string.crypto_buy)
        // The round button with the label, which a person taps.
        start.awaitFrames("the coin's round buy button") {
            (detail.get().window.decorView.shownText(buyLabel)?.parent as View?)?.findViewById<View>(R.id.header_button_fab)
        }.tap()
        val buy = Robolectric.buildActivity(CryptoBuyActivity::class.java, start.nextScreen(detail.get())).setup()
        // Lucía's whole balance is offered among the set amounts.
        start.awaitFrames("the buy amounts") { buy.get().window.decorView.shownText("$ 157.500,00")?.takeIf { buy.get().window.decorView.shownText("$ 1.000") != null } }
        buy.get().window.decorView.shownText("$ 1.000")!!.tap()
        buy.get().findViewById<View>(R.id.exchange_button).tap()
        val summary = Robolectric.buildActivity(CryptoBuySummaryActivity::class.java, start.nextScreen(buy.get())).setup()
        start.awaitFrames("the confirm slide") { summary.get().findViewById<SlideToConfirmView>(R.id.slider)?.takeIf { it.isShown } }.slide()
        // 1,000 pesos at the ask of 95,000,000 pesos a coin.
        val coins = start.awaitFrames("the coins bought") { synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).cryptoWallet["BTC"] } }
        assertEquals(BigDecimal("0.00001052"), coins)
        // With a coin bought the account is open: crypto opens on its home, not on the first-time screens.
        val again = Robolectric.buildActivity(CryptoFTUActivity::class.java).setup()
        start.awaitFrames("the crypto home") { again.get().supportFragmentManager.findFragmentByTag(CryptoHomeBalanceFragment.getTag()) }
        listOf(again, summary, buy, detail, home).forEach { start.close(it) }
    }
}
