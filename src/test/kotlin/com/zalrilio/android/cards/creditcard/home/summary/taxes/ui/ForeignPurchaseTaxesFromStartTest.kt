/*
 * Opens CreditCardCurrentStatementActivity after login and taps the row for "Tienda del exterior",
 * then the taxes row in the TransactionDetailFragment dialog. It checks that the
 * TransactionLinkedTaxesBottomSheet shows the total with taxes in three rows.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.ui

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardCurrentStatementActivity
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.zalrilio.android.cards.R as CardsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ForeignPurchaseTaxesFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPurchaseAbroadShowsTheTaxesChargedOnIt() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CreditCardCurrentStatementActivity::class.java,
            Intent(start.app, CreditCardCurrentStatementActivity::class.java)).setup()
        val activity = screen.get()
        val row = start.awaitFrames("the purchase abroad") { activity.window.decorView.recyclers().firstNotNullOfOrNull { it.shownText("Tienda del exterior") } }
        // A row takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.tap()
        val detail = start.awaitFrames("the purchase's detail") {
            // The detail is looked up by TransactionDetailFragment.LOG_TAG, and while none is
            // attached the null result keeps awaitFrames waiting.
            activity.supportFragmentManager.all().firstOrNull { it.tag == TransactionDetailFragment.LOG_TAG } as DialogFragment?
        }
        val taxes = start.awaitFrames("the purchase's taxes row") {
            detail.dialog?.window?.decorView?.shownText(activity.getString(CardsR.string.international_purchase_taxes_title))
        }
        // The same one-second advance is made again before the taxes row is tapped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        taxes.tap()
        val sheet = start.awaitFrames("the taxes sheet") { activity.supportFragmentManager.all().filterIsInstance<TransactionLinkedTaxesBottomSheet>().firstOrNull() }
        // USD 20 at 1.050 (21.000) and the 30% and 21% charged on it.
        start.awaitFrames("the purchase with its taxes") { sheet.dialog?.window?.decorView?.shownText("31.710,00") }
        // singleOrNull needs exactly one list in the sheet, and takeIf keeps waiting until that
        // list's adapter holds three items.
        start.awaitFrames("the purchase and its two taxes as rows") { sheet.dialog?.window?.decorView?.recyclers()?.singleOrNull()?.adapter?.itemCount?.takeIf { it == 3 } }
        start.close(screen)
    }
}
