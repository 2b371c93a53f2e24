/*
 * Runs a whole debt settlement through the view models on a started app. A group gets one expense
 * paid by the `martin` user, then the groups list, the debt list and the debt detail are loaded.
 * The detail then pays the `lucia` user's share. Each step goes through `app.start.next` with a
 * LiveData, a label, the call to make and a selector that picks the value the step waits for.
 * Balances are read before paying, so the transfer is checked as exact amounts moved, and the debt
 * is then read back as settled.
 */
package com.zalrilio.android.brusplit.repository

import androidx.lifecycle.Observer
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.brusplit.BrusplitFromStart
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.DebtDetailViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.DebtListViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Martín's trip group, where Lucía owes her half of the cabin; she pays it from the debt's detail by transfer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SharedExpenseGroupTest {
    @get:Rule val start = StartedApp()

    @Test
    fun myShareOfAnExpenseIsOwedUntilITransferIt() {
        val app = BrusplitFromStart(start)
        val (groupId, _) = app.groupWithExpense(app.martin, app.lucia, "Bariloche", 9_000_000)
        // The expense of 9_000_000 is split between the two members, so before paying the debtor
        // owes half of it: 4_500_000.
        assertEquals(4_500_000L, app.owes(groupId, app.lucia, app.martin))
        val groups = app.open(BrusplitGroupsViewModel::class.java)
        app.start.next(groups.groupsState, "groups", { groups.getGroups() }) { it.showSuccess }
        val debts = app.open(DebtListViewModel::class.java)
        // This observer does nothing, but it keeps the debt list's state actively observed while
        // the detail screen pays. It is removed just before the app closes.
        val shown = Observer<Any?> {}
        debts.getUiState().observeForever(shown)
        app.start.next(debts.getUiState(), "the debts", { debts.getDebts(groupId, ExpenseCurrency.ARS) }) { it.showSuccess }
        // Balances are taken after the lists have loaded and before paying, so the later
        // comparison sees only the transfer.
        val (luciaBefore, martinBefore) = app.ars(app.lucia) to app.ars(app.martin)

        val detail = app.open(DebtDetailViewModel::class.java)
        app.start.next(detail.getUiState(), "the debt", { detail.getDebt(groupId, ExpenseCurrency.ARS, app.lucia.id, app.martin.id) }) { it.showDebtDetail }
        // The selector accepts the success event or the error event, so a failed payment also ends
        // the wait. The assertion below then catches it, because it requires the event's content
        // to be true.
        val paid = app.start.next(detail.getUiState(), "paid", { detail.onPayClicked() }) { it.showSuccess ?: it.showError }
        assertEquals(true, paid.peekContent())
        // The debtor's ARS balance falls by exactly 4_500_000 and the payer's rises by the same
        // amount.
        assertEquals(luciaBefore - 4_500_000 to martinBefore + 4_500_000, app.ars(app.lucia) to app.ars(app.martin))
        assertEquals(0L, app.owes(groupId, app.lucia, app.martin))
        debts.getUiState().removeObserver(shown)
        app.close()
    }
}
