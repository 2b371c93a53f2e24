package com.zalrilio.qr_pay.ui.activities

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.slide
import com.zalrilio.android.coreui.view.SlideToConfirmView
import com.zalrilio.qr_pay.R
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
    fun aQrIsPaidByDebitCardWithItsCvvConfirmedBySlideAndAWrongCvvIsRefused() {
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

        // Each payment from its own screen, as after a new scan: the debit card chosen, a typed CVV where given, the slide dragged.
        fun payByDebitCard(cvv: String?): Pair<String?, Boolean> {
            val screen = Robolectric.buildActivity(QRPaymentActivity::class.java, QRPaymentActivity.createIntent(start.app, order)).setup()
            val pay = ViewModelProvider(screen.get())[NewQrPaymentViewModel::class.java]
            val debit = start.awaitFrames("the debit card among the methods") {
                (pay.uiModel.value?.contentToShow as? QrPaymentContent.SelectPaymentMethod)?.paymentMethods?.filterIsInstance<DebitCardPaymentMethod>()?.singleOrNull()
            }
            val methods = start.awaitFrames("the method selection") { screen.get().supportFragmentManager.all().firstOrNull { it is PaymentMethodSelectionFragment } }
                .let { ViewModelProvider(it)[PaymentMethodSelectionViewModel::class.java] }
            methods.onPaymentMethodSelected(debit).let { job -> start.await("the debit card chosen") { job.takeIf { it.isCompleted } } }
            cvv?.let { methods.handleVerificationResult(VerificationCvvDebitCardResult(VerificationCvvDebitCardResultType.SUCCESSFULLY, DebitCardCvvModel.requireValue(it))) }
            val outcome = start.next(pay.uiModel, "the payment's outcome", { screen.get().findViewById<SlideToConfirmView>(R.id.slide_to_confirm).slide() }) {
                it.showError?.peekContent()?.title?.let { title -> title to false } ?: it.showSuccess?.let { null to true }
            }
            start.close(screen)
            return outcome
        }
        val before = balance()

        // A CVV typed wrong is refused and nothing is charged.
        assertEquals(Triple("Debit card cvv error title", false, before), payByDebitCard("000").let { Triple(it.first, it.second, balance()) })

        // The card's own CVV (the one the app keeps for a virtual card) pays.
        assertEquals(null to true, payByDebitCard(null))
        assertEquals(before - 450_000, balance())
    }
}
