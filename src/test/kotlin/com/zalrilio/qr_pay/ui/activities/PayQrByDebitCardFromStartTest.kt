package com.zalrilio.qr_pay.ui.activities

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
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
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PayQrByDebitCardFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aQrIsPaidByDebitCardWithItsCvvAndAWrongCvvIsRefused() {
        val state = start.backend.state()
        val ars = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS") }
        fun balance() = synchronized(state) { ars.balance }
        start.loginFromStart()
        // The camera screen's scan of the café's QR.
        val camera = Robolectric.buildActivity(CameraQrActivity::class.java, CameraQrActivity.createIntent(start.app)).create()
        val scan = ViewModelProvider(camera.get())[PreviewQrViewModel::class.java]
        scan.fetchUserStatus()
        val order = start.await("the scanned order") {
            scan.onQrDetected("QR-CAFE-001")
            scan.qrPreviewState.value?.showValidOrder?.peekContent()
        }

        val screen = Robolectric.buildActivity(QRPaymentActivity::class.java, QRPaymentActivity.createIntent(start.app, order)).setup()
        val pay = ViewModelProvider(screen.get())[NewQrPaymentViewModel::class.java]
        val debit = start.awaitFrames("the debit card among the methods") {
            (pay.uiModel.value?.contentToShow as? QrPaymentContent.SelectPaymentMethod)?.paymentMethods?.filterIsInstance<DebitCardPaymentMethod>()?.singleOrNull()
        }
        val methods = start.awaitFrames("the method selection") { screen.get().supportFragmentManager.all().firstOrNull { it is PaymentMethodSelectionFragment } }
            .let { ViewModelProvider(it)[PaymentMethodSelectionViewModel::class.java] }
        val before = balance()

        fun choose(what: String) = methods.onPaymentMethodSelected(debit).let { job -> start.await(what) { job.takeIf { it.isCompleted } } }

        // A CVV typed wrong is refused and nothing is charged.
        choose("the debit card chosen")
        methods.handleVerificationResult(VerificationCvvDebitCardResult(VerificationCvvDebitCardResultType.SUCCESSFULLY, DebitCardCvvModel.requireValue("000")))
        val refused = start.next(pay.uiModel, "the refusal", { pay.confirmPayment(0, order) }) { it.showError?.peekContent() }
        assertEquals("Debit card cvv error title" to before, refused.title to balance())

        // The card's own CVV (the one the app keeps for a virtual card) pays.
        choose("the debit card chosen again")
        start.next(pay.uiModel, "the payment", { pay.confirmPayment(0, order) }) { it.showSuccess }
        assertEquals(before - 450_000, balance())
        start.close(screen)
    }
}
