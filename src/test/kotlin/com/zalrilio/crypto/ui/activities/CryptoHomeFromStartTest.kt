/*
 * Drives the crypto home screen through Robolectric after a login from the app's start. Before the
 * screen opens, the backend state and the remote-config switch for buying and selling are
 * prepared. Each test builds the activity, then uses awaitFrames to wait frame by frame until the
 * wanted view is shown. It then checks texts found with shownText. The first test also taps a coin
 * row and opens the detail activity from the resulting navigation, closing the detail before the
 * home. The second seeds a tiny USDC holding and checks how its peso value is rounded in its row.
 */
package com.zalrilio.crypto.ui.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.crypto.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CryptoHomeFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCryptoHomeShowsTheBalanceAndACoinOpensItsDetail() {
        start.loginFromStart()
        // The buy and sell switches the console holds.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CRYPTO_OPS_STATUS" to """{"buyEnabled":true,"sellEnabled":true}"""))
        // The defaults are set before the activity is built, so the switches are in place when the
        // screen starts.
        val home = Robolectric.buildActivity(CryptoHomeActivity::class.java).setup()
        val root = home.get().window.decorView
        start.awaitFrames("the crypto balance") { root.findViewById<View>(R.id.balance_amount)?.takeIf { it.isShown } }
        val bitcoin = start.awaitFrames("Bitcoin's row") { root.shownText("Bitcoin") }
        // Lucía holds no coins yet: each row offers to buy.
        assertNotNull(root.shownText(home.get().getString(R.string.crypto_buy)))

        bitcoin.tap()
        val detail = Robolectric.buildActivity(CryptoDetailActivity::class.java, start.nextScreen(home.get())).setup()
        start.awaitFrames("the coin's detail rows") {
            // The detail counts as loaded once some shown RecyclerView has at least one item; a
            // list without an adapter counts as empty.
            detail.get().window.decorView.recyclers().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
        }
        // Screens are closed in the reverse order of opening.
        start.close(detail)
        start.close(home)
    }

    @Test
    fun aHoldingWorthOnePesoFifteenShowsFifteenCents() {
        // 0.00109524 USDC at the bid of 1,050 pesos: the stand-in serves its value as "1.15".
        synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).cryptoWallet["USDC"] = BigDecimal("0.00109524") }
        // The wallet is changed before login, so the holding is already there when the home first
        // loads its balances.
        start.loginFromStart()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CRYPTO_OPS_STATUS" to """{"buyEnabled":true,"sellEnabled":true}"""))
        val home = Robolectric.buildActivity(CryptoHomeActivity::class.java).setup()
        val root = home.get().window.decorView
        val name = start.awaitFrames("USD Coin's row") { root.recyclers().firstNotNullOfOrNull { it.shownText("USD Coin") } }
        // Climbs from the name's text view to the view whose parent is the RecyclerView, which is
        // the row's root, so the check below looks only inside this row; first throws if no such
        // ancestor exists.
        val row = generateSequence<View>(name) { it.parent as? View }.first { it.parent is RecyclerView }
        // 1.15 * 100 is 114.999... in binary: truncated, the row showed 1,14.
        assertNotNull("USD Coin's row shows 1,15 pesos", row.shownText(",15"))
        start.close(home)
    }
}
