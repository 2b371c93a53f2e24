package com.zalrilio.android.pagomiscuentas

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.model.AdheredServicesAndCompanies
import com.zalrilio.android.pagomiscuentas.model.MultipleDebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.PaymentState
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.robolectric.Robolectric
import standin.backend.BankState

/** Test helper: the home after a login from the start, and the bills view model its bills screens share (the app's component). */
class BillsFromStart(val start: StartedApp) {
    val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
    val bills = ViewModelProvider(screen.get())[PagoMisCuentasViewModel::class.java]

    fun balance(): Long = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.DEMO_EMAIL).account("ARS").balance } }

    /** My services and due bills, as the bills home loads them. */
    fun home(): AdheredServicesAndCompanies {
        val before = bills.adheredServices.value
        bills.loadAdheredServices()
        return start.await("my bills") {
            bills.adheredServices.value?.takeIf { it !== before && it.status == Resource.Status.SUCCESS }?.data
        }
    }

    /** Pays as the payment sheet does and gives the batch once no debt is still in progress. */
    fun pay(debts: List<UtilitiesUserDebt>): MultipleDebtPaymentWrapper {
        val before = bills.getAccountBalanceLiveData().value
        bills.payMultipleDebts(debts)
        return start.await("the payment") {
            bills.getAccountBalanceLiveData().value?.takeIf { w -> w !== before && w.debts.none { it.state == PaymentState.IN_PROGRESS } }
        }
    }

    fun close() = start.close(screen)
}
