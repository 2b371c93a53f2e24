/*
 * Runs the groups view model against a local bank backend. It switches the logged-in user between
 * two accounts to act out both sides of a group. One account creates a group and invites the
 * other, who sees the invite in the list and accepts it there. The creator then adds an expense
 * and reloads the list to read the balance line. Setup calls go to the repository on the IO
 * dispatcher inside `runBlocking`, while each view-model call returns a job that `shown` waits on
 * before reading the list.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.data.ExpensesLocalDataSource
import com.zalrilio.android.brusplit.data.api.BrusplitApi
import com.zalrilio.android.brusplit.di.ExpensesDataModule
import com.zalrilio.android.brusplit.domain.CreateGroupUseCase
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.brusplit.tracking.BrusplitAnalyticsSender
import com.zalrilio.android.brusplit.ui.models.ExpenseModel
import com.zalrilio.android.brusplit.ui.models.GroupUiModel
import com.zalrilio.android.brusplit.ui.models.InviteUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

/** The groups screen: an invited member accepts from the list, and the list shows what each one owes or is owed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeGroupsTest {

    /**
     * Each test instance starts its own backend, database, repository and view model, and `stop`
     * closes them after the test.
     */
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = ExpensesDataModule().provideExpensesDatabase(context)
    private val repository = BrusplitRepository(BrusplitApi(StandInRequestHandler.build(context, backend)), ExpensesLocalDataSource(database))
    private val viewModel = BrusplitGroupsViewModel(
        CreateGroupUseCase(repository), repository, CoroutinesDispatcherProvider(), BrusplitAnalyticsSender(context) { emptyList() }, context,
    )
    /**
     * This is the second account. It is added to the group by its cuitCuil and is a debtor of the
     * expense but not its author.
     */
    private val martin = backend.state().userByEmail(BankState.OTHER_EMAIL)

    @After
    fun stop() {
        database.close()
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Polls the job for up to 10 seconds, sleeping 10 ms and running the main looper each round so
     * the view model's posts are delivered, then runs the looper once more. It does not fail on a
     * timeout. Instead, the success state must be there, or the `!!` reads throw.
     */
    private fun shown(job: Job): List<Any> {
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.groupsState.value!!.showSuccess!!.peekContent().groupsList
    }

    @Test
    fun anInviteAcceptedFromTheListBecomesAGroupAndEachSideSeesItsBalance() = runBlocking {
        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        val groupId = withContext(Dispatchers.IO) {
            (repository.createGroup("Bariloche", "Viaje", null) as Result.Success).data.also { repository.addUsersToGroup(listOf(martin.cuitCuil), emptyList(), it) }
        }

        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        // For the invited account, the list holds exactly one entry: the pending invite.
        val invite = shown(viewModel.getGroups()).single() as InviteUiModel
        // Accepting reloads the list, which now holds one group with the created id.
        assertEquals(groupId, (shown(viewModel.onInviteResponse(invite, true)).single() as GroupUiModel).id)

        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        withContext(Dispatchers.IO) {
            // The creator's single group now has both members. Both are the expense's debtors, and
            // the creator is its author.
            val members = (repository.getGroups() as Result.Success).data.single().members
            repository.createExpense(ExpenseModel(groupId, ExpenseCurrency.ARS, name = "Cabaña", amount = 9_000_000, debtors = members, author = members.single { it.id != martin.id }))
        }
        val group = shown(viewModel.getGroups()).single() as GroupUiModel
        // The creator paid 9_000_000 shared by two, so the list says 4_500_000 is owed to them,
        // formatted as 45.000,00.
        assertEquals(context.getString(R.string.groups_health_detail, "Te deben", "$", "45.000,00"), group.description)
    }
}
