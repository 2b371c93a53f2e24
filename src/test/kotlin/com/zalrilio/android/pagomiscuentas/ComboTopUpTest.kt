package com.zalrilio.android.pagomiscuentas

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria
import com.zalrilio.android.pagomiscuentas.model.PaymentState
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboAmountUiModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboDebtDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** A phone top-up: one of the biller's amounts picked in the combo sheet and paid without a bill (the app's component). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ComboTopUpTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPickedAmountIsPaidToTheLineAndLowersTheBalance() {
        val app = BillsFromStart(start)
        val bills = app.bills
        bills.searchUtilitiesCompanies(CompanySearchCriteria("personal"))
        // Search results arrive on walletBalanceLiveData, and single() fails unless exactly one
        // biller matches "personal".
        val personal = start.await("Personal") { bills.walletBalanceLiveData.value?.takeIf { it.status == Resource.Status.SUCCESS }?.data }.results.single()
        val line = "1155550000"

        val combo = ViewModelProvider(app.screen.get())[ComboDebtDetailViewModel::class.java]
        combo.loadComboDetail(personal, line)
        // The sheet shows the same balance the backend holds for the account.
        assertEquals(app.balance(), start.await("the sheet") { combo.comboDetail.value }.balance)
        val offered = start.await("the amounts") { combo.comboOptions.value }.filterIsInstance<ComboAmountUiModel>()
        // Comparing one pair checks both the offered amounts and that 50_000 is the preselected
        // one.
        assertEquals(listOf(50_000L, 100_000L, 200_000L, 500_000L) to 50_000L, offered.map { it.amount } to offered.single { it.selected }.amount)
        combo.selectCombo(personal, offered[1])
        // offered[1] is 100_000, and the wait ends only when that amount is the one marked
        // selected.
        val picked = start.await("the pick") { combo.comboOptions.value?.filterIsInstance<ComboAmountUiModel>()?.singleOrNull { it.selected && it.amount == 100_000L } }

        // As the sheet and then the payment sheet do: the OTP-signed amount, the payment data, the payment.
        combo.confirmPayment(personal, line, picked)
        val data = start.await("the OTP") { combo.paymentData.value }
        bills.startPayment(data.company, data.clientId, data.amount, data.description)
        val payment = start.await("the payment data") { bills.manualInputLiveData.value }
        val before = app.balance()
        // Each payment carries a fresh random taskId, set just before it is sent.
        bills.performPaymentWithoutBill(payment.apply { taskId = UUID.randomUUID().toString() })
        val paid = start.await("paid") { bills.getAccountBalanceLiveData().value?.debts?.singleOrNull()?.takeIf { it.state != PaymentState.IN_PROGRESS } }
        assertEquals(PaymentState.FINISHED to 100_000L, paid.state to paid.ticket?.amount)
        // The balance drops by exactly the picked amount, 100_000.
        assertEquals(before - 100_000, app.balance())
        app.close()
    }
}
