/*
 * Checks the payment-intention path for an interoperable QR. The QR-INTEROP-003 order is flagged
 * shouldCreatePaymentIntention. GetPaymentMethodForPaymentIntentionUseCase, backed by
 * GetFinancingPlansFromPaymentIntentionUseCase and the repository, returns a credit card method
 * carrying the plan set by the acquirer. The card and account methods are built by hand from the
 * logged-in user's ids. The card comes back with a single three-installment option, while the
 * account method comes back equal to the one passed in. The card is then paid with that plan, and
 * the intention call is expected to fail for QR-CAFE-001.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask
import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.CreditCardStatus
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.data.repository.UserStatusHolder
import com.zalrilio.qr_pay.domain.mapper.OrderStatusMapper
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.domain.models.QrTrackInfo
import com.zalrilio.qr_pay.domain.usecase.CreateQrPaymentUseCase
import com.zalrilio.qr_pay.domain.usecase.GetOrderStatusUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardAvailableLimits
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.tracking.QrSender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** An interoperable QR: the chosen method goes through a payment intention whose plan the acquirer sets (NewQrPaymentViewModel.confirmPaymentIntention). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrPaymentIntentionTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val repository = QRPayRepository(QRPayApi(handler), UserStatusHolder(), QrCreatePaymentTask(QRPayApi(handler), QrSender(context, emptyList())))
    private val intention = GetPaymentMethodForPaymentIntentionUseCase(InstallmentFromDtoMapper(), GetFinancingPlansFromPaymentIntentionUseCase(repository), repository)
    /**
     * The default user: its id builds the card method id, and its ARS account id builds the
     * account method id.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun theAcquirersPlanReplacesTheCardsOptionsAndIsWhatGetsPaid() = runBlocking {
        val order = (GetOrderStatusUseCase(repository, OrderStatusMapper()).getOrderStatus("QR-INTEROP-003") as Result.Success).data as OrderStatus.Valid
        // Only an order with this flag goes through the intention path exercised below.
        assertTrue(order.shouldCreatePaymentIntention)
        val card = CreditCardPaymentMethod("pm-cc-" + user.id, CreditCardAvailableLimits.UnifiedAvailableLimit(30_000_000), status = CreditCardStatus.ACTIVE)

        // The returned card carries exactly one installment option, the acquirer's plan, which has
        // 3 installments.
        val withPlan = (intention.getPaymentMethod(order.rawQrCode, card) as Result.Success).data as CreditCardPaymentMethod
        val plan = withPlan.installmentOptions.single()
        assertEquals(3, plan.quantity)
        // The account id is read under the backend state's lock, as the other tests here do.
        val account = AccountBalancePaymentMethod("pm-" + synchronized(backend.state()) { user.account("ARS").id })
        // A non-card method comes back equal to the one passed in, with nothing added.
        assertEquals(account, (intention.getPaymentMethod(order.rawQrCode, account) as Result.Success).data)

        // The payment uses the plan id from the intention, not an option chosen by the user.
        val paid = CreateQrPaymentUseCase(repository).createPayment(CreatePaymentRequest(order.rawQrCode, withPlan.id, plan.id), QrTrackInfo(order, withPlan))
        assertTrue(paid is Result.Success)
        // The same card asked against QR-CAFE-001, an order the other tests pay directly, gives an
        // error.
        assertTrue(intention.getPaymentMethod("QR-CAFE-001", card) is Result.Error)
    }
}
