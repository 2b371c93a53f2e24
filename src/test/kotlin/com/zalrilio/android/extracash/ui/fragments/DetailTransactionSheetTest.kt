/*
 * Checks the cardless-code detail sheet. After login, the backend's cardlessTransactions query is
 * overridden to return one pending cash-out code that expires a day after the bank date. The test
 * opens the transactions list, taps the first row once it has been laid out, and reads the sheet's
 * views. The token is expected in detailFeeValue, and the formatted amount, wrapped in
 * optionThreeLabel, in detailReferenceValue. Those view ids decide where each value is looked for,
 * whatever their names suggest.
 */
package com.zalrilio.android.extracash.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.activities.TransactionsListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** An open cardless code tapped in the codes list shows its detail sheet, each value in its own view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class DetailTransactionSheetTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aTappedCodeShowsItsTokenAndAmountInTheirOwnViews() {
        start.loginFromStart()
        val token = "36341409"
        // The resolver ignores both of its arguments and always answers with this single record.
        // Its amount is in cents, the unit formatCentsLong reads below.
        start.backend.query("cardlessTransactions", BankBackend.Resolver { _, _ ->
            listOf(mapOf("amount" to 1_500_000L, "expiration" to start.backend.state().bankDate().plusDays(1).toString() + "T12:00:00Z",
                "service" to "BANELCO", "token" to token, "transactionType" to "CASHOUT", "dni" to "28999888", "externalId" to "cl-1",
                "serviceStatus" to "BANELCO_PENDING_STATUS", "expirationInHours" to 24))
        })

        val list = Robolectric.buildActivity(TransactionsListActivity::class.java, TransactionsListActivity.createIntent(start.app)).setup()
        start.awaitFrames("the code's row") {
            // A height above zero means the row has been measured and laid out, so the tap lands
            // on a real view.
            list.get().findViewById<RecyclerView>(R.id.transactionsRecycler)?.getChildAt(0)?.takeIf { it.height > 0 }
        }.tap()
        // Returns the dialog's decor view once a bottom sheet is showing, so views inside the
        // sheet can be looked up.
        val sheet = start.awaitFrames("the detail sheet") { list.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView }
        assertEquals(token, sheet.requireViewById<TextView>(R.id.detailFeeValue).text.toString())
        // The expected text is built from the optionThreeLabel format filled with the amount
        // formatted by formatCentsLong.
        assertEquals(start.app.getString(R.string.optionThreeLabel, 1_500_000L.formatCentsLong()),
            sheet.requireViewById<TextView>(R.id.detailReferenceValue).text.toString())
        start.close(list)
    }
}
