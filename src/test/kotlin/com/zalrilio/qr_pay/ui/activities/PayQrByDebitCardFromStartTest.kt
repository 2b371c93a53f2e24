package com.zalrilio.qr_pay.ui.activities

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.slide
import com.zalrilio.android.application.tap
import com.zalrilio.android.coreui.view.SlideToConfirmView
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.paymentmethodselection.ui.PaymentMethodSelectionFragment
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.QrPaymentContent
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel
import com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PayQrByDebitCardFromStartTest {
    @get:Rule val start = StartedApp()
    private val state get() = start.backend.state()
    private fun balance() = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS").balance }

    /** The camera screen's scan of the café's QR. */
    private fun scannedOrder(): OrderStatus.Valid {
        val camera = Robolectric.buildActivity(CameraQrActivity::class.java, CameraQrActivity.createIntent(start.app)).create()
        val scan = ViewModelProvider(camera.get())[PreviewQrViewModel::class.java]
        scan.fetchUserStatus()
        return start.await("the scanned order") {
            scan.onQrDetected("QR-CAFE-001")
            scan.qrPreviewState.value?.showValidOrder?.peekContent()
        }
    }

    /** The order's own screen, as after a scan, with its methods in. */
    private fun paymentScreen(order: OrderStatus.Valid): ActivityController<QRPaymentActivity> {
        val screen = Robolectric.buildActivity(QRPaymentActivity::class.java, QRPaymentActivity.createIntent(start.app, order)).setup()
        val pay = ViewModelProvider(screen.get())[NewQrPaymentViewModel::class.java]
        start.awaitFrames("the methods to choose from") { pay.uiModel.value?.contentToShow as? QrPaymentContent.SelectPaymentMethod }
        return screen
    }

    /** Taps [option] on the methods' sheet and waits for the method's button to show it as [chosen]. */
    private fun QRPaymentActivity.choose(option: Int, chosen: Int) {
        val sheet = start.awaitFrames("the methods' sheet") { supportFragmentManager.shownSheet() }
        start.awaitFrames("the option on the sheet") { sheet.dialog?.window?.decorView?.shownText(getString(option)) }.tap()
        start.awaitFrames("the chosen method on its button") {
            findViewById<View>(R.id.method_container).shownText(getString(chosen))?.takeIf { sheet.dialog?.isShowing != true }
        }
    }

    /** Drags the slide and gives the payment's outcome: an error's title, or none and true when paid. */
    private fun QRPaymentActivity.slideToPay(): Pair<String?, Boolean> =
        start.next(ViewModelProvider(this)[NewQrPaymentViewModel::class.java].uiModel, "the payment's outcome", { findViewById<SlideToConfirmView>(R.id.slide_to_confirm).slide() }) {
            it.showError?.peekContent()?.title?.let { title -> title to false } ?: it.showSuccess?.let { null to true }
        }

    /** Pays the order with the debit card, chosen by a tap on the method's button and on the sheet, with a typed CVV where given. */
    private fun payByDebitCard(order: OrderStatus.Valid, cvv: String? = null): Pair<String?, Boolean> {
        val screen = paymentScreen(order)
        start.awaitFrames("the method's button") { screen.get().findViewById<View>(R.id.method_container)?.takeIf { it.isShown } }.tap()
        screen.get().choose(R.string.debit_card_option_title, R.string.debitCardTitle)
        cvv?.let {
            start.awaitFrames("the method selection") { screen.get().supportFragmentManager.all().firstOrNull { f -> f is PaymentMethodSelectionFragment } }
                .let { f -> ViewModelProvider(f)[PaymentMethodSelectionViewModel::class.java] }
                .handleVerificationResult(VerificationCvvDebitCardResult(VerificationCvvDebitCardResultType.SUCCESSFULLY, DebitCardCvvModel.requireValue(it)))
        }
        return screen.get().slideToPay().also { start.close(screen) }
    }

    @Test
    fun aQrIsPaidByTheDebitCardChosenOnTheMethodsSheet() {
        start.loginFromStart()
        val before = balance()
        assertEquals(null to true, payByDebitCard(scannedOrder()))
        assertEquals(before - 450_000, balance())
    }

    @Test
    fun aWrongCvvIsRefusedAndTheNextQrWithoutTheVirtualCardsCvvIsPaidWithTheAccountChosenByATap() {
        start.loginFromStart()
        val before = balance()
        // The card's CVV is kept on the phone alone (the bank's copy deleted); a CVV the bank refuses drops it there too.
        assertEquals(Triple("Debit card cvv error title", false, before), payByDebitCard(scannedOrder(), "000").let { Triple(it.first, it.second, balance()) })

        val screen = paymentScreen(scannedOrder())
        start.awaitFrames("the virtual card's notice") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).tap()
        screen.get().choose(R.string.account_balance_option_title, R.string.accountBalanceTitle)
        assertEquals(null to true, screen.get().slideToPay())
        assertEquals(before - 450_000, balance())
        start.close(screen)
    }
}
