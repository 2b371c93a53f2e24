/*
 * Checks my services and due bills, finds Metrogas by discovery and by search, adds it with client
 * id 7788990, and sees it join my services along with its due bill. Each step calls
 * PagoMisCuentasViewModel and waits on the LiveData it fills until the status is SUCCESS or a
 * success or error event appears. Adding the same biller a second time is refused with the
 * backend's message.
 */
package com.zalrilio.android.pagomiscuentas.repository

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My services and due bills, then adding a biller found by discovery or search with its client id (PagoMisCuentasViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AdhereBillerTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aBillerAddedByClientIdJoinsMyServicesWithItsDueBill() {
        val app = BillsFromStart(start)
        val bills = app.bills
        val before = app.home()
        assertEquals(listOf("Edesur", "AySA"), before.adheredServices.map { it.company.name })
        // Debts follow the order of the services: Edesur 1_234_500, then AySA 850_000.
        assertEquals(listOf(1_234_500L, 850_000L), before.debtsList.map { it.amount })

        bills.fetchUtilitiesGroups()
        val groups = start.await("discovery") { bills.companiesLiveData.value?.takeIf { it.status == Resource.Status.SUCCESS }?.data }
        // groups!! fails the test if discovery returns no groups.
        assertEquals(listOf("Edesur", "Metrogas"), groups.groups!!.first { it.name == "Luz y gas" }.companies.map { it.name })

        bills.searchUtilitiesCompanies(CompanySearchCriteria("gas"))
        // Search results come back on walletBalanceLiveData, the same as in the other bills tests.
        val found = start.await("search") { bills.walletBalanceLiveData.value?.takeIf { it.status == Resource.Status.SUCCESS }?.data }
        val metrogas = found.results.single()
        assertEquals("Metrogas", metrogas.name)

        bills.adheredService(metrogas, AdheredServiceInput(metrogas.code, "7788990"), "7788990")
        val added = start.await("added") { bills.adheredServiceLiveData.value?.showSuccess?.peekContent() }
        assertEquals("Metrogas" to "7788990", added.company.name to added.clientId)
        val after = app.home()
        assertEquals(listOf("Edesur", "AySA", "Metrogas"), after.adheredServices.map { it.company.name })
        // The new debt is picked out by its company code, MET03.
        assertEquals(512_300L, after.debtsList.single { it.company?.code == "MET03" }.amount)

        // Selecting the biller with its client id loads its due bill onto userDebtLiveData.
        bills.onCompanySelected(UtilitiesCompanyBillInput(companyCode = metrogas.code, clientId = "7788990"), metrogas, "7788990", "7788990")
        assertEquals("M-3003", start.await("the due bill") { bills.userDebtLiveData.value }.billNumber)

        bills.adheredService(metrogas, AdheredServiceInput(metrogas.code, "7788990"), "7788990")
        // The input is the same as the first time, and the refusal arrives through showErrors.
        val twice = start.await("refused") { bills.adheredServiceLiveData.value?.showErrors?.peekContent() }
        assertEquals("Ya tenés este servicio adherido.", twice.first().message)
        app.close()
    }
}
