package com.zalrilio.android.pymespaymentslink.home.ui.fragment

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymespaymentslink.home.model.PymesDetailOption
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BankState

/** A business deletes a pending payment link from its detail on the links screen, after confirming. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaymentLinkDeleteFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPendingLinkIsDeletedFromItsDetail() {
        val state = start.backend.state()
        synchronized(state) {
            state.paymentLinks.add(linkedMapOf("seller" to state.userByEmail(BankState.DEMO_EMAIL), "id" to "plk-1", "description" to "Torta",
                "price" to 2_500_000L, "totalPaid" to 0L, "status" to "PENDING", "createdAt" to state.now(), "updatedAt" to state.now(),
                "paymentOptions" to listOf(mapOf("installments" to 1, "interestRate" to 0)), "link" to "https://pay.example/l/plk-1",
                "paymentMethod" to "DEBIT", "selectedInstallments" to 0))
        }
        start.loginFromStart()
        val home = Robolectric.buildActivity(PymesPaymentHomeActivity::class.java, PymesPaymentHomeActivity.createIntent(start.app)).setup()
        start.awaitFrames("the link's row") { home.get().window.decorView.shownText("Torta") }.tap()
        val delete = home.get().getString(PymesDetailOption.DELETE.resTitle)
        start.awaitFrames("the detail's delete option") {
            home.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<PymesLinkDetailBottomSheet>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText(delete) }
        }.tap()
        start.awaitFrames("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.awaitFrames("the link cancelled") { synchronized(state) { state.paymentLinks.single()["status"] }.takeIf { it == "CANCELED" } }
        start.close(home)
    }
}
