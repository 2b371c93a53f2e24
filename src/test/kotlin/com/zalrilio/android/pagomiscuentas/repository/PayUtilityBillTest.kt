/*
 * Pays due bills through BillsFromStart and checks each payment's state, ticket and the balance.
 * The first payment settles Edesur alone. The second batch sends the already paid Edesur together
 * with AySA, so the first debt fails with the backend's message while the second still finishes.
 */
package com.zalrilio.android.pagomiscuentas.repository

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.pagomiscuentas.model.PaymentState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paying due bills from my bills (PagoMisCuentasViewModel through the app's component, against the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PayUtilityBillTest {
    @get:Rule val start = StartedApp()

    @Test
    fun payingABillLowersTheBalanceAndAPaidBillFailsWithoutStoppingTheRestOfTheBatch() {
        val app = BillsFromStart(start)
        val due = app.home().debtsList
        assertEquals(listOf("Edesur", "AySA"), due.map { it.company?.name })
        // Destructuring takes the first two debts, Edesur and AySA, and fails if there are fewer.
        val (edesur, aysa) = due
        val before = app.balance()

        val paid = app.pay(listOf(edesur))
        assertEquals(PaymentState.FINISHED, paid.debts.single().state)
        assertEquals(1_234_500L, paid.debts.single().ticket!!.amount)
        assertEquals(before - 1_234_500, app.balance())
        // Once paid, Edesur drops out of the due list.
        assertEquals(listOf("AySA"), app.home().debtsList.map { it.company?.name })

        val batch = app.pay(listOf(edesur, aysa))
        assertEquals(listOf(PaymentState.FAILED, PaymentState.FINISHED), batch.debts.map { it.state })
        assertEquals(listOf("La factura ya está paga."), batch.debts.first().serverErrors)
        // Only finished payments are charged, so the balance is before − 1_234_500 − 850_000.
        assertEquals(before - 1_234_500 - 850_000, app.balance())
        app.close()
    }
}
