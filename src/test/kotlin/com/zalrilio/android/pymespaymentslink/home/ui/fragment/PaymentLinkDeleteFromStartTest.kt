package com.zalrilio.android.pymespaymentslink.home.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.ui.modals.LoadingModal
import com.zalrilio.android.pymespaymentslink.detail.ui.activity.PymesPaymentDetailActivity
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLinkStatus
import com.zalrilio.android.pymespaymentslink.home.model.PymesDetailOption
import com.zalrilio.android.pymespaymentslink.paymentsFromHome
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankState
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.pymespaymentslink.R as PaymentsLinkR

/**
 * A business deletes its pending payment link from its detail, reached from the home's Payments item, after confirming, and refunds its
 * paid one; its business tab then shows the paid link's money and the refund taking it back. It searches its links by description
 * (an emptied search lists them all again) and comes back from a link's "see more" to a list that takes taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaymentLinkDeleteFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPendingLinkIsDeletedAndAPaidOneRefundedFromTheirDetail() {
        val state = start.backend.state()
        val (main, home) = start.paymentsFromHome()
        fun status(id: String) = synchronized(state) { state.paymentLinks.single { it["id"] == id }["status"] }
        fun choose(row: String, option: PymesDetailOption) {
            start.awaitFrames("the link's row") { home.get().window.decorView.shownText(row) }.tap()
            val title = home.get().getString(option.resTitle)
            start.awaitFrames("the detail's option, with no loading over it") {
                val shown = home.get().supportFragmentManager.all()
                shown.filterIsInstance<PymesLinkDetailBottomSheet>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText(title) }
                    ?.takeIf { shown.none { it is LoadingModal } }
            }.tap()
            start.awaitFrames("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
                .getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        choose("Botas de lluvia", PymesDetailOption.DELETE)
        start.awaitFrames("the link cancelled") { status("plk-501").takeIf { it == "CANCELED" } }
        // With cash taken out at an ATM her balance is below the paid link's price: the refund is refused, its message shows
        // with no sheet over it, and the link stays paid until the cash is back.
        val ars = synchronized(state) { state.userByEmail(BankState.BUSINESS_EMAIL).account("ARS") }
        fun cash(title: String, cents: Long) = synchronized(state) { state.book(ars, "OtherTransaction", title, cents, null) }
        cash("Extracción en cajero", -10_000_00)
        choose("Zapatillas", PymesDetailOption.MONEY_BACK)
        start.awaitFrames("the refusal, with no sheet over it") {
            home.get().window.decorView.shownText("0 - No tenés saldo suficiente.")?.takeIf { home.get().supportFragmentManager.all().none { it is DialogFragment } }
        }
        check(status("plk-500") == "PAID") { "the refused link is ${status("plk-500")}" }
        cash("Depósito en cajero", 10_000_00)
        choose("Zapatillas", PymesDetailOption.MONEY_BACK)
        start.awaitFrames("the link refunded") { status("plk-500").takeIf { it == "REFUNDED" } }
        start.awaitFrames("the row refunded") { home.get().window.decorView.shownText(home.get().getString(PaymentLinkStatus.REFUNDED.title)) }
        start.close(home)
        // The home's business tab: the month's stats hold the paid link's money and its refund with the cash taken out and put
        // back, the movements both, and the paid link's movement opens its detail.
        val business = main.get()
        start.awaitFrames("the business item") {
            arrayListOf<View>().also { business.window.decorView.findViewsWithText(it, business.getString(CoreR.string.u1), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull()
        }.tap()
        start.awaitFrames("the refund in the stats") {
            listOf(PaymentsLinkR.id.myBusinessSecondLabel, PaymentsLinkR.id.myBusinessSixthLabel).map { business.findViewById<TextView>(it)?.text.toString() }
                .takeIf { it == listOf("$ 58.000,00", "$ -58.000,00") }
        }
        start.awaitFrames("the refund's movement") { business.window.decorView.shownText("Devolución Zapatillas") }
        val paid = start.awaitFrames("the paid link's movement") { business.window.decorView.shownText("Cobro Zapatillas") }
        // A movement takes a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        paid.tap()
        val detail = start.awaitFrames("the movement's detail") {
            business.supportFragmentManager.all().firstOrNull { it.tag == TransactionDetailFragment.LOG_TAG } as DialogFragment?
        }
        start.awaitFrames("the paid link on its detail") { detail.dialog?.window?.decorView?.shownText("Cobro Zapatillas") }
        start.close(main)
    }

    @Test
    fun aSearchListsTheLinksWhoseDescriptionHoldsTheText() {
        val (main, home) = start.paymentsFromHome()
        val links = home.get()
        start.awaitFrames("the links") { links.window.decorView.shownText("Zapatillas") }
        val list = links.window.decorView.recyclers().single()
        val search = links.findViewById<EditText>(PaymentsLinkR.id.D_pymespaymentslink).apply { tap() }
        fun searched(text: String, vararg shown: String) {
            search.setText(text)
            // The list shows a loading row until the app's search answers.
            start.awaitFrames("the links for \"$text\"") {
                list.shownRowTexts().filter { it == "Zapatillas" || it == "Botas de lluvia" }.takeIf { it == shown.toList() }
            }
        }
        searched("Zapa", "Zapatillas")
        searched("Botas", "Botas de lluvia")
        searched("", "Botas de lluvia", "Zapatillas")
        start.close(home)
        start.close(main)
    }

    @Test
    fun backFromSeeMoreTheListTakesTaps() {
        val (main, home) = start.paymentsFromHome()
        val links = home.get()
        fun option(title: Int) = start.awaitFrames("the detail's option") {
            links.supportFragmentManager.all().filterIsInstance<PymesLinkDetailBottomSheet>()
                .firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText(links.getString(title)) }
        }
        start.awaitFrames("the pending link's row") { links.window.decorView.shownText("Botas de lluvia") }.tap()
        option(PymesDetailOption.SEE_MORE.resTitle).tap()
        val detail = Robolectric.buildActivity(PymesPaymentDetailActivity::class.java, start.nextScreen(links)).setup()
        start.awaitFrames("the link's detail") { detail.get().window.decorView.shownText("https://pay.example/l/plk-501") }
        start.close(detail)
        start.awaitFrames("the list with no sheet or loading over it") {
            links.window.decorView.shownText("Zapatillas")?.takeIf { links.supportFragmentManager.all().none { it is DialogFragment } }
        }.tap()
        option(PymesDetailOption.SEE_RECEIPT.resTitle)
        start.close(home)
        start.close(main)
    }
}
