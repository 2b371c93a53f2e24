package com.zalrilio.android.brusplit.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.brusplit.data.ExpensesLocalDataSource
import com.zalrilio.android.brusplit.data.api.BrusplitApi
import com.zalrilio.android.brusplit.di.ExpensesDataModule
import com.zalrilio.android.brusplit.models.SearchContactCriteria
import com.zalrilio.android.brusplit.models.userId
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

/** Inviting a contact found by name, a declined invitation, leaving a group and deleting it (only its admin can). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupMembershipTest {

    private val backend = BankBackend.start(0)
    private val database = ExpensesDataModule().provideExpensesDatabase(ApplicationProvider.getApplicationContext())
    private val repository = BrusplitRepository(
        BrusplitApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)), ExpensesLocalDataSource(database),
    )
    private val martin = backend.state().userByEmail(BankState.OTHER_EMAIL)

    @After
    fun stop() {
        database.close()
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun groupNames() = (repository.getGroups() as Result.Success).data.map { it.group.name }
    private suspend fun invite() = (repository.getGroups() as Result.Success).data.single().group.inviteId!!

    @Test
    fun aDeclinedInviteLeavesNoGroupAMemberCanLeaveAndOnlyTheAdminDeletes() = runBlocking(Dispatchers.IO) {
        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        val groupId = (repository.createGroup("Fútbol", "Los jueves", null) as Result.Success).data
        val found = (repository.searchContacts(SearchContactCriteria("martín", groupId = groupId)) as Result.Success).data.results!!.single()
        val contact = found.toContact()
        assertEquals(false, found.isGroupMember)
        repository.addUsersToGroup(listOf(contact.userId), emptyList(), groupId)
        assertEquals(true, (repository.searchContacts(SearchContactCriteria("martín", groupId = groupId)) as Result.Success).data.results!!.single().isGroupMember)

        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        assertEquals(emptyList<String>(), (repository.sendInviteResponse(invite(), false) as Result.Success).data.map { it.group.name })
        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        repository.addUsersToGroup(listOf(contact.userId), emptyList(), groupId)
        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        repository.sendInviteResponse(invite(), true)
        assertTrue(repository.deleteGroup(groupId) is Result.Error)
        assertTrue(repository.leaveGroup(groupId, martin.id) is Result.Success)
        assertEquals(emptyList<String>(), groupNames())

        StandInRequestHandler.logIn(backend, BankState.DEMO_EMAIL)
        assertEquals(listOf("Fútbol"), groupNames())
        assertTrue(repository.deleteGroup(groupId) is Result.Success)
        assertEquals(emptyList<String>(), groupNames())
    }
}
