/*
 * Drives the group-expense view models against the test backend, with Lucía logged in through
 * BrusplitFromStart and Martín acting through GraphQL calls under his own session. Each test first
 * creates the group and dinner on the backend and loads them through the groups and expenses view
 * models. It then opens further view models, each in its own store, and uses start.next to run an
 * action and take the first matching value from a LiveData. Debts are checked with owes, which
 * queries the backend, so assertions reflect what the server holds after each step.
 */
package com.zalrilio.android.brusplit.repository

import androidx.lifecycle.Observer
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.brusplit.BrusplitFromStart
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.RemoveUserModel
import com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.DebtDetailViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.DebtListViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.EditExpenseViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.ExpensesListViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.GroupDetailTopViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.MemberDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Lucía's group with Martín and her 9.000 dinner split between both: the group's header, editing and deleting it, removing Martín, settling in cash. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class GroupExpensesTest {
    @get:Rule val start = StartedApp()
    private val ars = ExpenseCurrency.ARS

    /**
     * Set by openDinner; openDinner must run before any use, because the edit step calls
     * expenses.onExpenseCreatedOrDeleted to refresh the header.
     */
    private lateinit var expenses: ExpensesListViewModel

    /** The dinner, as the groups list and the group's expenses screen load it; gives the group and expense ids. */
    private fun BrusplitFromStart.openDinner(): Pair<String, String> {
        // Lucía pays 900_000 and the split covers both members, so Martín owes her half: 450_000.
        val (groupId, expenseId) = groupWithExpense(lucia, martin, "Casa", 900_000)
        val groups = open(BrusplitGroupsViewModel::class.java)
        start.next(groups.groupsState, "groups", { groups.getGroups() }) { it.showSuccess }
        expenses = open(ExpensesListViewModel::class.java)
        start.next(expenses.uiModel, "expenses", { expenses.getExpenses(groupId, ars) }) { it.showSuccess }
        return groupId to expenseId
    }

    @Test
    fun editingOrDeletingTheExpenseChangesTheDebtAndAMemberIsRemovedOnlyOnceTheyOweNothing() {
        val app = BrusplitFromStart(start)
        val (groupId, expenseId) = app.openDinner()
        assertEquals(450_000L, app.owes(groupId, app.martin, app.lucia))
        // The group's header (debts tab) follows the stored group.
        val top = app.open(GroupDetailTopViewModel::class.java)
        val header = Observer<Any?> {}
        // The empty observer keeps the header's LiveData active through the edit; it is removed
        // once the header checks are done.
        top.getUiStateLiveData().observeForever(header)
        val owed = app.start.next(top.getUiStateLiveData(), "the header", { top.getGroup(groupId, ars) }) { it }
        // The owed 450_000 appears in the header as "4.500": the amount divided by 100, with a dot
        // grouping the thousands.
        assertTrue(owed.debt, owed.debt.contains("4.500"))

        // As EditExpenseFragment: the group and currency from its extras, the stored expense, then the form.
        val edit = app.open(EditExpenseViewModel::class.java).also { it.groupId = groupId; it.currency = ars }
        app.start.next(edit.getUiModel(), "the expense", { edit.getExpenseById(groupId, expenseId) }) { it.showForm }
        edit.amount = 1_200_000
        // Only Martín is left in the split, so he owes the whole new amount: 1_200_000 rather than
        // half of it.
        edit.filterMembers(listOf(app.martin.id))
        val edited = app.start.next(edit.getUiModel(), "edited", { edit.editExpense(expenseId, groupId, ars) }) { it.showSuccess ?: it.showError }
        assertEquals(true, edited.peekContent())
        assertEquals(1_200_000L, app.owes(groupId, app.martin, app.lucia))
        // The header is refreshed through the expenses list view model, not by calling top again;
        // 1_200_000 shows as "12.000".
        val after = app.start.next(top.getUiStateLiveData(), "the header after the edit", { expenses.onExpenseCreatedOrDeleted(groupId, ars) }) { it }
        assertTrue(after.debt, after.debt.contains("12.000"))
        top.getUiStateLiveData().removeObserver(header)

        val member = app.open(MemberDetailViewModel::class.java)
        // remove waits for the first result that is not loading; it is called twice, before and
        // after the expense is deleted.
        fun remove() = app.start.next(member.removeMemberResult, "removing Martín", { member.removeMember(RemoveUserModel(groupId, app.martin.id)) }) { it.takeIf { !it.showLoading } }
        // Removal fails while Martín still owes 1_200_000.
        assertNotNull("Martín still owes", remove().showError)

        val deleted = app.start.next(edit.getUiModel(), "deleted", { edit.deleteExpense(expenseId, groupId) }) { it.showDeleted ?: it.showError }
        assertEquals(true, deleted.peekContent())
        assertEquals(0L, app.owes(groupId, app.martin, app.lucia))
        // With the expense deleted, Martín owes 0, and the same removal now succeeds.
        assertEquals(true, remove().showSuccess?.peekContent())
        app.close()
    }

    @Test
    fun aDebtOwedToMeMarkedAsPaidClearsWithoutMovingMoney() {
        val app = BrusplitFromStart(start)
        val (groupId, _) = app.openDinner()
        val debts = app.open(DebtListViewModel::class.java)
        val shown = Observer<Any?> {}
        debts.getUiState().observeForever(shown)
        app.start.next(debts.getUiState(), "the debts", { debts.getDebts(groupId, ars) }) { it.showSuccess }
        // Both ARS balances are recorded before paying, to show later that settling moves no
        // money.
        val before = app.ars(app.lucia) to app.ars(app.martin)

        val detail = app.open(DebtDetailViewModel::class.java)
        // The debt is looked up with Martín as debtor and Lucía as creditor, and the test waits
        // until its detail is shown.
        app.start.next(detail.getUiState(), "the debt", { detail.getDebt(groupId, ars, app.martin.id, app.lucia.id) }) { it.showDebtDetail }
        val paid = app.start.next(detail.getUiState(), "settled", { detail.onPayClicked() }) { it.showSuccess ?: it.showError }
        assertEquals(true, paid.peekContent())
        assertEquals(0L, app.owes(groupId, app.martin, app.lucia))
        // The debt is 0 while both balances are unchanged, so marking it paid only clears the
        // record.
        assertEquals(before, app.ars(app.lucia) to app.ars(app.martin))
        debts.getUiState().removeObserver(shown)
        app.close()
    }
}
