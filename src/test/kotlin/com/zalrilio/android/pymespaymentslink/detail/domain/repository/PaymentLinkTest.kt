package com.zalrilio.android.pymespaymentslink.detail.domain.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.detail.domain.mapper.PymesPaymentDetailMapper
import com.zalrilio.android.pymespaymentslink.detail.domain.service.api.PymesPaymentDetailApi
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.zalrilio.android.pymespaymentslink.home.data.repository.PymesPaymentLinkRepository
import com.zalrilio.android.pymespaymentslink.home.data.service.api.PymesHomeApi
import com.zalrilio.android.pymespaymentslink.home.data.service.params.PaymentHomeParams
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLinkStatus
import com.zalrilio.android.pymespaymentslink.home.model.PaymentMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** Create a payment link (mapper + PymesPaymentDetailRepository), see it in the links list and cancel it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentLinkTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val mapper = PymesPaymentDetailMapper(GetStringUtil(context), GetPluralUtil(context))
    private val create = PymesPaymentDetailRepository(PymesPaymentDetailApi(handler))
    private val links = PymesPaymentLinkRepository(PymesHomeApi(handler))

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun config(title: String) = PymesPaymentLinkConfiguration(
        title = title, amount = 2_500_000, shouldSupportDebitCard = true, shouldSupportCreditCard = true,
        hasInstallmentWithoutInterest = false,
        installments = listOf(PymesPaymentCreationBubblesModel(3, true), PymesPaymentCreationBubblesModel(6, false)),
        interests = listOf(PymesPaymentIntallmentModel(15, 3), PymesPaymentIntallmentModel(25, 6)),
    )

    private suspend fun list() = (links.fetchHomePayments(PaymentHomeParams(cursor = 0, pageSize = 20)) as Result.Success).data.payments

    @Test
    fun aCreatedLinkIsListedWithTheChosenInstallmentsAndCanBeCancelledOnce() = runBlocking {
        val url = (create.fetchDetail(mapper.toDetailParams(config("Torta de cumpleaños"))) as Result.Success).data
        assertTrue(url.startsWith("https://pay.example/l/"))

        val listed = list().single()
        assertEquals(url to PaymentLinkStatus.PENDING, listed.link to listed.status)
        assertEquals(2_500_000L to PaymentMethod.CREDIT, listed.price to listed.paymentMethod)
        assertEquals(listOf(1 to 0, 3 to 15), listed.paymentOptions.map { it.getInstallments() to it.getInterests() })

        assertEquals(true, (links.cancelPayment(listed.id) as Result.Success).data)
        assertEquals(PaymentLinkStatus.CANCELED, list().single().status)
        assertTrue(links.cancelPayment(listed.id) is Result.Error)
        assertTrue(create.fetchDetail(mapper.toDetailParams(config(""))) is Result.Error)
    }
}
