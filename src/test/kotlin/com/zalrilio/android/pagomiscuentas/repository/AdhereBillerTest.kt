package com.zalrilio.android.pagomiscuentas.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** My services and due bills, then adding a biller found by discovery or search with its client id (PagoMisCuentasRepository). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdhereBillerTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = PagoMisCuentasRepository(PagoMisCuentasApi(StandInRequestHandler.build(context, backend)))

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun home() = (repository.getAdheredServicesAndDebts() as Result.Success).data

    @Test
    fun aBillerAddedByClientIdJoinsMyServicesWithItsDueBill() = runBlocking {
        val before = home()
        assertEquals(listOf("Edesur", "AySA"), before.adheredServices.map { it.company.name })
        assertEquals(listOf(1_234_500L, 850_000L), before.debtsList.map { it.amount })

        val energy = (repository.getServiceGroups() as Result.Success).data.groups!!.first { it.name == "Luz y gas" }
        assertEquals(listOf("Edesur", "Metrogas"), energy.companies.map { it.name })
        assertEquals(listOf("MET03", "PER04"), (repository.fetchTotalUserDebt() as Result.Success).data.map { it.company.code })

        val found = (repository.getCompanies(CompanySearchCriteria("gas")) as Result.Success).data
        val metrogas = found.results.single()
        assertEquals("Metrogas", metrogas.name)

        val added = (repository.postAdheredService(AdheredServiceInput(metrogas.code, "7788990")) as Result.Success).data
        assertEquals("Metrogas" to "7788990", added.company.name to added.clientId)
        val after = home()
        assertEquals(listOf("Edesur", "AySA", "Metrogas"), after.adheredServices.map { it.company.name })
        assertEquals(512_300L, after.debtsList.single { it.company?.code == "MET03" }.amount)
        assertEquals(listOf("PER04"), (repository.fetchTotalUserDebt() as Result.Success).data.map { it.company.code })
        val due = repository.getUserDebts(UtilitiesCompanyBillInput(companyCode = "MET03", clientId = "7788990"), metrogas, "7788990")
        assertEquals(listOf("M-3003"), (due as Result.Success).data.map { it.billNumber })

        val twice = repository.postAdheredService(AdheredServiceInput(metrogas.code, "7788990")) as Result.Error
        assertEquals("Ya tenés este servicio adherido.", twice.errors.first().message)
    }
}
