/*
 * Covers group membership from both sides: group creation is driven through CreateGroupActivity's
 * own views, and the group detail is checked through its RecyclerViews. Invitations, leaving and
 * deleting go through view models opened in their own stores, while Martín's answers and his own
 * group go through GraphQL calls as him. start.awaitFrames waits for a view condition to hold, and
 * each outcome is checked against the group list the backend returns for Lucía.
 */
package com.zalrilio.android.brusplit.repository

import android.view.View
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.tap
import com.zalrilio.android.brusplit.BrusplitFromStart
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.models.ContactUiModel
import com.zalrilio.android.brusplit.models.SearchContactCriteria
import com.zalrilio.android.brusplit.ui.activities.CreateGroupActivity
import com.zalrilio.android.brusplit.ui.activities.GroupDetailActivity
import com.zalrilio.android.brusplit.ui.models.GroupUiModel
import com.zalrilio.android.brusplit.ui.viewmodels.BrusplitGroupsViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.DeleteGroupViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.SearchContactsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating a group from its screen; inviting Martín to Lucía's group from the contact search, leaving Martín's group, and deleting her own (admin only). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class GroupMembershipTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aGroupCreatedFromItsScreenTakesTheTypedName() {
        val app = BrusplitFromStart(start)
        val screen = Robolectric.buildActivity(CreateGroupActivity::class.java, CreateGroupActivity.createIntent(start.app)).setup()
        // The test waits until the field exists; it must start empty, so the typed text is the
        // whole name.
        val name = start.awaitFrames("the name field") { screen.get().findViewById<EditText>(R.id.createGroupNameInput) }
        assertEquals("", name.text.toString())
        name.append("Asado")
        screen.get().requireViewById<View>(R.id.createGroupPrimaryButton).tap()
        // The activity finishing is taken as the sign that creation went through.
        start.awaitFrames("the group created") { true.takeIf { screen.get().isFinishing } }
        // The backend then lists exactly one group for Lucía, with the name as typed.
        assertEquals(listOf("Asado"), app.graphQl(app.lucia, "{ expensesGroups { name } }").getAsJsonArray("expensesGroups").map { it.asJsonObject["name"].asString })
        start.close(screen)
        app.close()
    }

    @Test
    fun aGroupNameWithQuotesIsSentAsTyped() {
        val app = BrusplitFromStart(start)
        val screen = Robolectric.buildActivity(CreateGroupActivity::class.java, CreateGroupActivity.createIntent(start.app)).setup()
        val name = start.awaitFrames("the name field") { screen.get().findViewById<EditText>(R.id.createGroupNameInput) }
        name.append("Asado \"Don Julio\"")
        screen.get().requireViewById<View>(R.id.createGroupPrimaryButton).tap()
        start.awaitFrames("the group created") { true.takeIf { screen.get().isFinishing } }
        // The name comes back from the backend with its quotes unchanged.
        assertEquals(listOf("Asado \"Don Julio\""), app.graphQl(app.lucia, "{ expensesGroups { name } }").getAsJsonArray("expensesGroups").map { it.asJsonObject["name"].asString })
        start.close(screen)
        app.close()
    }

    @Test
    fun theGroupScreenShowsEachRowOfItsMembersAndItsExpenses() {
        val app = BrusplitFromStart(start)
        val (groupId, _) = app.groupWithExpense(app.lucia, app.martin, "Casa", 900_000)
        // Opens the group screen on the given tab and waits until the list shows every expected
        // text, and until the number of laid-out rows with non-zero height equals the adapter's
        // item count, so each item has a visible row.
        fun shows(tab: Int, list: Int, texts: List<String>) {
            val screen = Robolectric.buildActivity(GroupDetailActivity::class.java, GroupDetailActivity.createIntent(start.app, groupId, tab)).setup()
            start.awaitFrames("$texts and a row for each item") {
                screen.get().findViewById<RecyclerView>(list)?.takeIf { r ->
                    r.shownRowTexts().containsAll(texts) && (0 until r.childCount).count { r.getChildAt(it).height > 0 } == r.adapter?.itemCount
                }
            }
            start.close(screen)
        }
        // The members tab ends with the row that adds one.
        shows(0, R.id.members_recycler, listOf("Lucía Fernández", "Martín Pérez"))
        // Tab 1 lists the "Cena" expense that groupWithExpense added.
        shows(1, R.id.expenses_recycler, listOf("Cena"))
        app.close()
    }

    @Test
    fun aDeclinedInviteLeavesNoMemberAMemberCanLeaveAndOnlyTheAdminDeletes() {
        val app = BrusplitFromStart(start)
        // Lucía's group with no one invited, so Martín shows up in the search as not yet added.
        val futbol = app.group(app.lucia, "Fútbol")
        // Each search opens the search screen anew, as SearchContactsActivity does.
        fun searchMartin(): Pair<SearchContactsViewModel, List<ContactUiModel>> {
            val search = app.open(SearchContactsViewModel::class.java).also { it.setGroupId(futbol) }
            val found = app.start.next(search.getSearchState(), "Martín", { search.searchContacts(SearchContactCriteria("martín", groupId = futbol)) }) { it.showSuccess }
            return search to found.peekContent().list
        }
        fun invite() {
            val (search, list) = searchMartin()
            assertEquals(listOf(false), list.map { it.added })
            // Setting painted on the single result before inviting marks it as one of the selected
            // contacts passed to inviteSelectedContacts.
            list.single().painted = true
            val added = app.start.next(search.getMembersAddedState(), "invited", { search.inviteSelectedContacts(list.toMutableList()) }) { it.getShowSuccess() ?: it.getShowError() }
            assertNotNull(added.peekContent())
            // A fresh search must now show Martín as added.
            assertEquals(listOf(true), searchMartin().second.map { it.added })
        }
        invite()
        app.answerInvite(app.martin, "Fútbol", false)
        // After Martín declines, inviting him again repeats the same checks: he shows as not
        // added, then as added. So a declined invite leaves no member behind.
        invite()
        app.answerInvite(app.martin, "Fútbol", true)

        // Martín owns Asado; Lucía is invited and accepts through the group helper.
        val asado = app.group(app.martin, "Asado", app.lucia)
        val groups = app.open(BrusplitGroupsViewModel::class.java)
        fun myGroups() = app.start.next(groups.groupsState, "groups", { groups.getGroups() }) { it.showSuccess }
            .peekContent().groupsList.filterIsInstance<GroupUiModel>().map { it.name }
        assertEquals(setOf("Fútbol", "Asado"), myGroups().toSet())

        val delete = app.open(DeleteGroupViewModel::class.java)
        fun deleted(groupId: String) = app.start.next(delete.uiState, "deleting", { delete.deleteGroup(groupId) }) { it.takeIf { !it.showLoading } }
        // Lucía is not Asado's admin, so her delete returns an error.
        assertNotNull("only Martín deletes Asado", deleted(asado).showError)
        val options = app.open(GroupOptionsViewModel::class.java)
        // The test waits until the options are enabled before confirming the leave.
        app.start.next(options.uiState, "the options", { options.checkOptions(asado) }) { it.takeIf { it.enableOptions } }
        val left = app.start.next(options.uiState, "left", { options.confirmLeaveGroup() }) { it.showLeaveGroupSuccess ?: it.showError }
        assertEquals(true, left.peekContent())
        // After leaving Asado, Lucía sees only Fútbol.
        assertEquals(listOf("Fútbol"), myGroups())

        // As Fútbol's creator, Lucía can delete it, which leaves her with no groups.
        assertNotNull(deleted(futbol).showSuccess)
        assertEquals(emptyList<String>(), myGroups())
        app.close()
    }
}
