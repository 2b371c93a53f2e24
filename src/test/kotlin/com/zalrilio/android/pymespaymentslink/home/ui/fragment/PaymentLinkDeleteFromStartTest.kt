package com.zalrilio.android.pymespaymentslink.home.ui.fragment

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.ui.modals.LoadingModal
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLinkStatus
import com.zalrilio.android.pymespaymentslink.home.model.PymesDetailOption
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity
import com.zalrilio.android.pymespaymentslink.home.viewmodel.PymesLinkDetailViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BankState

/**
 * A business deletes a pending payment link from its detail on the links screen, after confirming, and refunds a paid one;
 * a second refund is refused with the bank's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaymentLinkDeleteFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPendingLinkIsDeletedAndAPaidOneRefundedFromTheirDetail() {
        val state = start.backend.state()
        synchronized(state) {
            state.paymentLinks.add(linkedMapOf("seller" to state.userByEmail(BankState.OTHER_EMAIL), "id" to "plk-1", "description" to "Torta",
                "price" to 2_500_000L, "totalPaid" to 0L, "status" to "PENDING", "createdAt" to state.now(), "updatedAt" to state.now(),
                "paymentOptions" to listOf(mapOf("installments" to 1, "interestRate" to 0)), "link" to "https://pay.example/l/plk-1",
                "paymentMethod" to "DEBIT", "selectedInstallments" to 0))
        }
        start.loginFromStart(BankState.OTHER_EMAIL, "258369")
        val home = Robolectric.buildActivity(PymesPaymentHomeActivity::class.java, PymesPaymentHomeActivity.createIntent(start.app)).setup()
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
        choose("Torta", PymesDetailOption.DELETE)
        start.awaitFrames("the link cancelled") { status("plk-1").takeIf { it == "CANCELED" } }
        choose("Zapatillas", PymesDetailOption.MONEY_BACK)
        start.awaitFrames("the link refunded") { status("plk-500").takeIf { it == "REFUNDED" } }
        start.awaitFrames("the row refunded") { home.get().window.decorView.shownText(home.get().getString(PaymentLinkStatus.REFUNDED.title)) }
        ViewModelProvider(home.get())[PymesLinkDetailViewModel::class.java].performAction(PymesDetailOption.MONEY_BACK)
        start.awaitFrames("the refusal") { home.get().window.decorView.shownText("47 - El link de pago ya no se puede devolver.") }
        start.close(home)
    }
}
