package com.zalrilio.android.brusplit.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.brusplit.data.ExpensesLocalDataSource
import com.zalrilio.android.brusplit.data.api.BrusplitApi
import com.zalrilio.android.brusplit.data.api.dtos.GroupPaymentType
import com.zalrilio.android.brusplit.di.ExpensesDataModule
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMemberStatus
import com.zalrilio.android.brusplit.ui.models.ExpenseModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

/** Create a group, invite and accept, add an expense, see the debt and settle it by transfer (BrusplitRepository + Room cache). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedExpenseGroupTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val database = ExpensesDataModule().provideExpensesDatabase(ApplicationProvider.getApplicationContext())
    private val api = BrusplitApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    private val repository = BrusplitRepository(api, ExpensesLocalDataSource(database))
    private val lucia = state.userByEmail(BankState.DEMO_EMAIL)
    private val martin = state.userByEmail(BankState.OTHER_EMAIL)

    @After
    fun stop() {
        database.close()
        SessionManager.clearTokens()
        backend.stop()
    }

    private fun actAs(email: String) = StandInRequestHandler.logIn(backend, email)
    private fun ars(u: BankState.User) = synchronized(state) { u.account("ARS").balance }

    @Test
    fun anExpenseSplitWithAnInvitedMemberIsOwedUntilTheyTransferIt() = runBlocking(Dispatchers.IO) {
        actAs(BankState.DEMO_EMAIL)
        val groupId = (repository.createGroup("Bariloche", "Viaje de invierno", null) as Result.Success).data
        assertEquals(true, repository.addUsersToGroup(listOf(martin.cuitCuil), emptyList(), groupId) is Result.Success)

        actAs(BankState.OTHER_EMAIL)
        val invite = (repository.getGroups() as Result.Success).data.single().group.inviteId!!
        val joined = (repository.sendInviteResponse(invite, true) as Result.Success).data.single()
        assertEquals(GroupMemberStatus.MEMBER, joined.members.single { it.id == martin.id }.status)

        actAs(BankState.DEMO_EMAIL)
        val members = (repository.getGroups() as Result.Success).data.single().members
        val payer = members.single { it.id == lucia.id }
        repository.createExpense(ExpenseModel(groupId, ExpenseCurrency.ARS, name = "Cabaña", amount = 9_000_000, debtors = members, author = payer))
        val debt = (repository.getDebt(groupId, ExpenseCurrency.ARS, martin.id, lucia.id) as Result.Success).data
        assertEquals(4_500_000L to "Lucía", debt.debt.amount to debt.to.firstName)

        actAs(BankState.OTHER_EMAIL)
        val (luciaBefore, martinBefore) = ars(lucia) to ars(martin)
        val otp = synchronized(state) { state.pair(martin, "stand-in-device"); state.otpCode(martin, state.now()) }
        val paid = repository.settleDebt(groupId, ExpenseCurrency.ARS, "task-1", otp, 4_500_000, martin.id, lucia.id, GroupPaymentType.TRANSFER)
        assertEquals(true, paid is Result.Success)
        assertEquals(luciaBefore + 4_500_000 to martinBefore - 4_500_000, ars(lucia) to ars(martin))
        assertEquals(0, (api.getDebts(groupId, ExpenseCurrency.ARS) as Result.Success).data.size)
    }
}
