/*
 * Pays AySA, rebuilds the home with the same intent, opens that bill's movement and taps its
 * receipt command. The test passes once a chooser intent is started. Each view lookup waits with
 * awaitFrames, and the clock is moved forward before each tap.
 */
package com.zalrilio.android.pagomiscuentas.transaction.detail

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import com.zalrilio.android.transactions.R as TransactionsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BillReceiptFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPaidBillsMovementSharesItsReceiptPdf() {
        val bills = BillsFromStart(start)
        bills.pay(listOf(bills.home().debtsList.single { it.company?.name == "AySA" }))
        // Keeps the intent from the login so the home can be rebuilt after it is closed.
        val home = bills.screen.intent
        bills.close()

        // A fresh activity loads the movements after the payment, so the AySA row can appear.
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        val main = screen.get()
        // Waits until the list has at least one row.
        val list = start.awaitFrames("the movements on the home") { main.findViewById<RecyclerView>(TransactionsR.id.transaction_list)?.takeIf { it.childCount > 0 } }
        val row = start.awaitFrames("the bill's movement") { list.shownText("AySA") }
        // A movement takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.tap()
        val detail = start.awaitFrames("the movement's detail") {
            // The detail is found by its LOG_TAG among all fragments and cast to DialogFragment.
            main.supportFragmentManager.all().firstOrNull { it.tag == TransactionDetailFragment.LOG_TAG } as DialogFragment?
        }
        // The command is searched for inside the dialog's window, not the activity's.
        val receipt = start.awaitFrames("the receipt command") { detail.dialog?.window?.decorView?.shownText("Utility detail download receipt") }
        // The clock moves forward again before the second tap, as before the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        receipt.tap()
        start.awaitFrames("the receipt PDF shared") {
            // generateSequence drains started activities until it gets null, and any intents
            // before the chooser are consumed along the way.
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        start.close(screen)
    }
}
