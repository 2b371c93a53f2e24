package com.zalrilio.crypto

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.crypto.R
import com.zalrilio.crypto.ui.activities.CryptoBuyActivity
import com.zalrilio.crypto.ui.activities.CryptoDetailActivity
import com.zalrilio.crypto.ui.activities.CryptoHomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A coin's buy screen opens with its amounts. Kept in this package so that it runs before the other crypto tests, which
 * load the buy and sell screens' shared base class first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CryptoBuyFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aCoinsBuyScreenOpensWithItsAmounts() {
        start.loginFromStart()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CRYPTO_OPS_STATUS" to """{"buyEnabled":true,"sellEnabled":true}"""))
        val home = Robolectric.buildActivity(CryptoHomeActivity::class.java).setup()
        start.awaitFrames("Bitcoin's row") { home.get().window.decorView.shownText("Bitcoin") }.tap()
        val detail = Robolectric.buildActivity(CryptoDetailActivity::class.java, start.nextScreen(home.get())).setup()
        val buyLabel = detail.get().getString(R.string.crypto_buy)
        start.awaitFrames("the coin's buy button") { detail.get().window.decorView.shownText(buyLabel) }.tap()
        val buy = Robolectric.buildActivity(CryptoBuyActivity::class.java, start.nextScreen(detail.get())).setup()
        // Lucía's whole balance is offered among the set amounts.
        start.awaitFrames("the buy amounts") { buy.get().window.decorView.shownText("$ 157.500,00")?.takeIf { buy.get().window.decorView.shownText("$ 1.000") != null } }
        listOf(buy, detail, home).forEach { start.close(it) }
    }
}
