package com.zalrilio.android.pagomiscuentas.repository

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** The receipt PDF of a paid bill, as PdfFetcherViewModel asks PagoMisCuentasRepository for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentTicketPdfTest {

    private val backend = BankBackend.start(0)
    private val api = PagoMisCuentasApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    private val repository = PagoMisCuentasRepository(api)
    private val accountId = StandInRequestHandler.logIn(backend).let { synchronized(backend.state()) { it.account("ARS").id } }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun aPaidBillsTicketComesBackAsAPdfAndAnUnknownTicketDoesNot() = runBlocking {
        val bill = UtilitiesUserDebt(amount = 850_000, billNumber = "A-2002", clientId = "445566", company = UtilitiesCompany(code = "AYS02", name = "AySA"))
        val ticketId = (api.performPayment(bill.buildPaymentRequest(accountId, "123456")) as Result.Success).data.ticket!!.id

        val pdf = String(Base64.decode((repository.fetchPaymentTicket(ticketId) as Result.Success).data, Base64.DEFAULT))
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("AySA") && pdf.contains("8500"))
        assertTrue(repository.fetchPaymentTicket("tkt-0") is Result.Error)
    }
}
