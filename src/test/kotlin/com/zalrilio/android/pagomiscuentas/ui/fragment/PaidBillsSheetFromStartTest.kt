/*
 * Drives the bills home through its view model instead of taps. It loads the adhered services,
 * waits for a pending debt and sends that debt as a payment action. It then finds the payment
 * bottom sheet by its tag and closes it with the secondary button. The view model is taken scoped
 * to the home activity, so it is the instance that other ViewModelProvider lookups on that
 * activity return.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After paying a bill from the bills home, the payments sheet closes from its button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaidBillsSheetFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun thePaymentsSheetClosesOnceTheBillIsPaid() {
        start.loginFromStart()
        val home = Robolectric.buildActivity(PagoMisCuentasHomeActivity::class.java).setup()
        val bills = ViewModelProvider(home.get())[PagoMisCuentasViewModel::class.java]
        bills.loadAdheredServices()
        val debt = start.awaitFrames("a due bill") { bills.adheredServices.value?.data?.debts?.pendingDebts?.firstOrNull() }
        // As the amount sheet does once the amount is checked.
        bills.payDebtsAction.sendAction(UtilitiesUserDebtWrapper(listOf(debt)))
        // Settled means the sheet is attached and its primary button is enabled. The wait does not
        // end as soon as the sheet is found.
        val sheet = start.awaitFrames("the payments sheet, settled") {
            (home.get().supportFragmentManager.findFragmentByTag(MultipleDebtPaymentBottomSheet.tagName) as MultipleDebtPaymentBottomSheet?)
                ?.takeIf { it.dialog?.findViewById<View>(R.id.primary_button)?.isEnabled == true }
        }
        sheet.dialog!!.findViewById<View>(R.id.secondary_button).tap()
        // awaitFrames needs a non-null value, so Unit stands for a condition met. It is returned
        // only once the tag no longer finds the sheet.
        start.awaitFrames("the sheet closed") { Unit.takeIf { home.get().supportFragmentManager.findFragmentByTag(MultipleDebtPaymentBottomSheet.tagName) == null } }
        start.close(home)
    }
}
