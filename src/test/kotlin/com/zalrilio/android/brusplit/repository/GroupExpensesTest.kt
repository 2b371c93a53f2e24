package com.zalrilio.android.brusplit.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.brusplit.data.ExpensesLocalDataSource
import com.zalrilio.android.brusplit.data.api.BrusplitApi
import com.zalrilio.android.brusplit.data.api.dtos.GroupPaymentType
import com.zalrilio.android.brusplit.di.ExpensesDataModule
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupMemberStatus
import com.zalrilio.android.brusplit.models.RemoveUserModel
import com.zalrilio.android.brusplit.ui.models.ExpenseModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

/** Group detail: the expense activity, editing and deleting an expense, a cash settlement, and removing a member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupExpensesTest {

    private val backend = BankBackend.start(0)
    private val database = ExpensesDataModule().provideExpensesDatabase(ApplicationProvider.getApplicationContext())
    private val local = ExpensesLocalDataSource(database)
    private val api = BrusplitApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    private val repository = BrusplitRepository(api, local)
    private val martin = backend.state().userByEmail(BankState.OTHER_EMAIL)
    private val martinId = martin.id

    @After
    fun stop() {
        database.close()
        SessionManager.clearTokens()
        backend.stop()
    }

    /** Lucía's group with Martín, who accepted; Lucía paid a 9.000 dinner split between both. */
    private suspend fun groupWithDinner(): Pair<String, List<GroupMember>> {
        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        val groupId = (repository.createGroup("Casa", "", null) as Result.Success).data
        repository.addUsersToGroup(listOf(martin.cuitCuil), emptyList(), groupId)
        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        repository.sendInviteResponse((repository.getGroups() as Result.Success).data.single().group.inviteId!!, true)
        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        val members = (repository.getGroups() as Result.Success).data.single().members
        repository.createExpense(ExpenseModel(groupId, ExpenseCurrency.ARS, name = "Cena", amount = 900_000, debtors = members, author = members.single { it.self }))
        return groupId to members
    }

    private suspend fun martinOwes(groupId: String) =
        (api.getDebts(groupId, ExpenseCurrency.ARS) as Result.Success).data.filter { it.from.id == martinId }.sumOf { it.amount }

    @Test
    fun theExpenseShowsInTheActivityAndEditingOrDeletingItChangesTheDebt() = runBlocking(Dispatchers.IO) {
        val (groupId, members) = groupWithDinner()
        assertEquals(1, (repository.getActivity(groupId, null, ExpenseCurrency.ARS, "", "") as Result.Success).data.activityWithMember.size)
        val expenseId = local.getActivityCount(groupId, ExpenseCurrency.ARS).single().activityEntity.id
        assertEquals(listOf(450_000L, 450_000L), local.getDivisionsForActivity(expenseId).map { it.division.debt })

        val lucia = members.single { it.self }
        assertTrue(repository.editExpense(expenseId, groupId, "Cena", 1_200_000, ExpenseCurrency.ARS, lucia, members.filter { !it.self }) is Result.Success)
        assertEquals(1_200_000L, martinOwes(groupId))

        assertTrue(repository.deleteExpense(groupId, expenseId) is Result.Success)
        assertEquals(0L, martinOwes(groupId))
        assertEquals(0, local.getActivityCount(groupId, ExpenseCurrency.ARS).size)
    }

    @Test
    fun aDebtMarkedAsPaidInCashClearsWithoutMovingMoney() = runBlocking(Dispatchers.IO) {
        val (groupId, _) = groupWithDinner()
        val lucia = backend.state().userByEmail(BankState.DEMO_EMAIL)
        val balances = { synchronized(backend.state()) { lucia.account("ARS").balance to martin.account("ARS").balance } }
        val before = balances()
        val cash = repository.settleDebt(groupId, ExpenseCurrency.ARS, "cash-1", "", 450_000, martinId, lucia.id, GroupPaymentType.CASH)
        assertTrue(cash is Result.Success)
        assertEquals(0L, martinOwes(groupId))
        assertEquals(before, balances())
    }

    @Test
    fun aMemberIsRemovedOnlyOnceTheyOweNothing() = runBlocking(Dispatchers.IO) {
        val (groupId, _) = groupWithDinner()
        assertTrue(repository.removeUserFromGroup(RemoveUserModel(groupId, martinId)) is Result.Error)

        repository.getActivity(groupId, null, ExpenseCurrency.ARS, "", "")
        repository.deleteExpense(groupId, local.getActivityCount(groupId, ExpenseCurrency.ARS).single().activityEntity.id)
        assertTrue(repository.removeUserFromGroup(RemoveUserModel(groupId, martinId)) is Result.Success)
        val members = (repository.getGroups() as Result.Success).data.single().members
        assertEquals(GroupMemberStatus.LEFT, members.single { it.id == martinId }.status)
    }
}
