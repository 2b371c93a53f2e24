/*
 * Checks that the generator and contributor VEP screens both give the demo user's CUIT, that VEPs
 * are looked up per CUIT through the bills view model, and that paying mine removes it. veps sends
 * the lookup for the AFIP biller and waits for a new, non-loading Resource on groupsLiveData.
 * Payment goes through BillsFromStart.pay, and both the balance and a second lookup confirm it.
 */
package com.zalrilio.android.pagomiscuentas.repository

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ContributorVepViewModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.GeneratorVepViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** Tax VEPs: the generator and contributor screens give my CUIT, the VEPs issued to it are looked up and paid (the app's component). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PayTaxVepTest {
    @get:Rule val start = StartedApp()

    @Test
    fun myVepIsFoundByMyCuitAndOncePaidIsNoLongerDue() {
        val app = BillsFromStart(start)
        val models = ViewModelProvider(app.screen.get())
        // Tapping the primary button makes the model publish a CUIT through
        // showOnUserTapBtnPrimarySuccess; the contributor model does the same below.
        val generator = models[GeneratorVepViewModel::class.java].also { it.onUserTapBtnPrimary() }
        val generatorCuit = start.await("generator CUIT") { generator.uiModelLiveData.value?.showOnUserTapBtnPrimarySuccess?.peekContent() }
        val contributor = models[ContributorVepViewModel::class.java].also { it.onPrimaryButtonTap() }
        val myCuit = start.await("contributor CUIT") { contributor.uiModel.value?.showOnUserTapBtnPrimarySuccess?.peekContent() }
        val lucia = start.backend.state().userByEmail(BankState.DEMO_EMAIL)
        assertEquals(lucia.cuitCuil to lucia.cuitCuil, generatorCuit to myCuit)

        val afip = UtilitiesCompany(code = "AFIP01", name = "AFIP")
        // As ContributorVepFragment submits a contributor's CUIT; the lookup's whole list reaches groupsLiveData.
        fun veps(contributorCuit: String): Resource<List<Any>> {
            val before = app.bills.groupsLiveData.value
            // The generator's CUIT goes into vepDni and the contributor's into vepCuitCuil.
            app.bills.onCompanySelected(UtilitiesCompanyBillInput(companyCode = afip.code, vepDni = generatorCuit, vepCuitCuil = contributorCuit), afip, contributorCuit, "AFIP")
            // The identity check skips the value left by the previous lookup.
            return start.await("VEPs of $contributorCuit") { app.bills.groupsLiveData.value?.takeIf { it !== before && it.status != Resource.Status.LOADING } }
        }
        val mine = veps(myCuit).data!!.single() as UtilitiesUserDebt
        assertEquals("VEP-000123" to 3_210_000L, mine.billNumber to mine.amount)
        // A different CUIT sees only its own VEP.
        assertEquals(listOf("VEP-000124"), veps("20111111112").data!!.map { (it as UtilitiesUserDebt).billNumber })
        // A malformed CUIT ends in ERROR rather than an empty list.
        assertEquals(Resource.Status.ERROR, veps("123").status)

        val before = app.balance()
        app.pay(listOf(mine))
        assertEquals(before - 3_210_000, app.balance())
        // After the payment, my lookup succeeds with an empty list.
        assertEquals(emptyList<Any>(), veps(myCuit).data)
        app.close()
    }
}
