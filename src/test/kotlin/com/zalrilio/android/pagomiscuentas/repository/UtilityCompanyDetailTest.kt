/*
 * Follows the data behind Edesur's detail screen: the automatic payment toggle, the due bill, its
 * move to past payments once paid, and removal from my services. detail() loads debts and tickets
 * and waits for a new SUCCESS value. getCompanyPayments must list the same ticket ids as the
 * detail. After unadhereService only AYS02 remains.
 */
package com.zalrilio.android.pagomiscuentas.repository

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.pagomiscuentas.model.CompanyDetailRequestData
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A biller's detail (due bills and past payments), then removing the biller from my services (the app's component). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class UtilityCompanyDetailTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPaidBillMovesFromDueToPaymentsAndTheBillerCanBeRemoved() {
        val app = BillsFromStart(start)
        val bills = app.bills
        val edesur = UtilitiesCompanyBillInput(companyCode = "EDS01", clientId = "00112233")
        // The identity check against before keeps a previous load from being returned.
        fun detail() = bills.companyLiveData.value.let { before ->
            bills.fetchCompanyDebtsAndTickets(CompanyDetailRequestData(edesur, "EDS01", "00112233"))
            start.await("Edesur's detail") { bills.companyLiveData.value?.takeIf { it !== before && it.status == Resource.Status.SUCCESS }?.data }
        }
        val detailScreen = ViewModelProvider(app.screen.get())[UtilityCompanyDetailViewModel::class.java]
        detailScreen.fetchAutomaticPayment()
        // The toggle's value must be true; the message is shown if it is not.
        assertTrue("automatic payment offered to a personal login", start.await("the toggle") { detailScreen.automaticPaymentAction.value })

        val due = detail().debts.single()
        assertEquals(1_234_500L, due.amount)
        app.pay(listOf(due))
        val after = detail()
        assertEquals(emptyList<Any>(), after.debts)
        // The paid amount now shows up as a ticket instead of a debt.
        assertEquals(listOf(1_234_500L), after.tickets.map { it.amount })
        // Payments are asked for by company code alone, with null as the second argument.
        bills.getCompanyPayments("EDS01", null)
        val payments = start.await("payments") { bills.companyDetailLiveData.value?.takeIf { it.status == Resource.Status.SUCCESS }?.data }
        assertEquals(after.tickets.map { it.id }, payments.tickets.map { it.id })

        bills.unadhereService(edesur)
        // Completion of the removal shows up on debtInfoLiveData.
        start.await("removed") { bills.debtInfoLiveData.value?.takeIf { it.status == Resource.Status.SUCCESS } }
        assertEquals(listOf("AYS02"), app.home().adheredServices.map { it.company.code })
        app.close()
    }
}
