package com.zalrilio.android.deals.ui.viewmodels

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitCallsEnded
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.hold
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.deals.ui.activities.PromotionsActivity
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import com.zalrilio.android.deals.R as DealsR
import com.zalrilio.android.transactions.R as TransactionsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RedeemVoucherFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun holdingTheWheelOfTheRentTransfersDealCreditsItsWinningVoucherToTheAccount() {
        val state = start.backend.state()
        // The ARS account is resolved once here and kept, so the balance can be polled later
        // without looking the user up again.
        val ars = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS") }
        // The balance is read before login, so the last check measures only what happens in the
        // app from here on.
        val before = synchronized(state) { ars.balance }
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val main = home.get()
        // Waits until the list has at least one child, so the text lookup below searches rows that
        // are already laid out.
        val list = start.awaitFrames("the movements on the home") { main.findViewById<RecyclerView>(TransactionsR.id.transaction_list)?.takeIf { it.childCount > 0 } }
        // A movement takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The row is found by its shown text, so the check depends on the demo data holding a
        // transfer with that label.
        start.awaitFrames("Lucía's rent transfer") { list.shownText("Transferencia a Martín Pérez") }.tap()
        val detail = start.awaitFrames("the movement's detail") {
            // The dialog is looked up by its log tag among all fragments. The cast on a null
            // result stays null, so the wait goes on until the fragment is added.
            main.supportFragmentManager.all().firstOrNull { it.tag == TransactionDetailFragment.LOG_TAG } as DialogFragment?
        }
        // The search runs in the dialog's own window, because a dialog's views are not part of the
        // activity's decor view.
        val offer = start.awaitFrames("the deal on its detail") { detail.dialog?.window?.decorView?.shownText(main.getString(TransactionsR.string.i0_transactions)) }
        // The same half-second rule holds for this tap, so the clock is moved forward again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        offer.tap()

        // The deal activity is built from the intent that the home started after the tap on the
        // offer.
        val deal = Robolectric.buildActivity(PromotionsActivity::class.java, start.nextScreen(main)).setup()
        // Waits for the app's backend calls to finish, so the deal's data is in place before the
        // UI is searched.
        start.awaitCallsEnded()
        // The wheel plays the voucher once it has loaded, as its deal's description shows.
        start.awaitFrames("the deal's voucher") { deal.get().window.decorView.shownText("Jugá y ganá un reintegro") }
        // Waits until the button is shown and has a height, because a hold on a view that is not
        // laid out has no area to press. The button is then held for two seconds.
        start.awaitFrames("the wheel's button") { deal.get().findViewById<View>(DealsR.id.viewIdN)?.takeIf { it.isShown && it.height > 0 } }.hold(Duration.ofSeconds(2))
        // The balance is polled under the lock until it is exactly 500_00 above the starting
        // value. Any other amount keeps the wait going.
        start.awaitFrames("the reward credited") { synchronized(state) { ars.balance }.takeIf { it == before + 500_00L } }
        listOf(deal, home).forEach { start.close(it) }
    }
}
