package com.zalrilio.android.pagomiscuentas.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.model.CompanyDetailRequestData
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** A biller's detail (due bills and past payments), then removing the biller from my services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilityCompanyDetailTest {

    private val backend = BankBackend.start(0)
    private val api = PagoMisCuentasApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    private val repository = PagoMisCuentasRepository(api)
    private val accountId = StandInRequestHandler.logIn(backend).let { synchronized(backend.state()) { it.account("ARS").id } }
    private val edesur = UtilitiesCompanyBillInput(companyCode = "EDS01", clientId = "00112233")

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun detail() =
        (repository.getCompanyDebtsAndTickets(CompanyDetailRequestData(edesur, "EDS01", "00112233")) as Result.Success).data

    @Test
    fun aPaidBillMovesFromDueToPaymentsAndTheBillerCanBeRemoved() = runBlocking {
        val due = detail().debts.single()
        assertEquals(1_234_500L, due.amount)

        api.performPayment(due.buildPaymentRequest(accountId, "123456"))
        assertEquals(emptyList<Any>(), detail().debts)
        val paid = (repository.fetchUserDebts("EDS01", null, edesur) as Result.Success).data.tickets.single()
        assertEquals(1_234_500L, paid.amount)
        assertEquals(listOf(paid.id), (repository.getCompanyPayments("EDS01", null) as Result.Success).data.tickets.map { it.id })

        assertTrue(repository.performUnadheredService(edesur) is Result.Success)
        val services = (repository.getAdheredServicesAndDebts() as Result.Success).data.adheredServices
        assertEquals(listOf("AYS02"), services.map { it.company.code })
    }
}
