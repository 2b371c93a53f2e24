/*
 * Drives the expense screens through real activities under Robolectric. A group screen opens, and
 * a tap or menu choice starts the next screen. `start.nextScreen` hands over the intent the
 * previous activity started, which is then built and set up. Each `awaitFrames` lookup returns
 * null until its view or value is ready, and what it finally returns is tapped or read. After
 * saving, the backend is asked over GraphQL what the group holds, so the check covers what was
 * stored and not only what the screen shows.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.brusplit.BrusplitFromStart
import com.zalrilio.android.brusplit.ui.viewmodels.EditExpenseViewModel
import com.zalrilio.android.core.util.extensions.formatCentsLong
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.brusplit.R as BrusplitR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AddExpenseFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aNewExpenseOfTheGroupIsAddedWithItsAmountAndName() {
        val app = BrusplitFromStart(start)
        val groupId = app.group(app.lucia, "Viaje")
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, GroupDetailActivity.createIntent(app.screen.get(), groupId)).setup()
        start.awaitFrames("the group's action button") { group.get().window.decorView.shown(BrusplitR.id.action_button) }.tap()
        val newExpense = start.app.getString(BrusplitR.string.option_new_expense)
        start.awaitFrames("the new expense option in the options sheet") {
            // Looks through the group screen's dialog fragments for a dialog window showing the
            // new-expense option's text. Until the options sheet is up, the lookup yields null.
            group.get().supportFragmentManager.all().filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText(newExpense) }
        }.tap()
        // The edit screen is built from the intent the group screen started on the tap; the two
        // activities are linked only through that intent.
        val edit = Robolectric.buildActivity(EditExpenseActivity::class.java, start.nextScreen(group.get())).setup()
        val amount = start.awaitFrames("the expense form") { edit.get().findViewById<EditText>(BrusplitR.id.addExpenseAmountInput)?.takeIf { it.isShown } }
        // The form takes the amount once it shows who pays and the members, which come from the bank; a person types after that.
        start.awaitFrames("the expense's payer") { ViewModelProvider(edit.get())[EditExpenseViewModel::class.java].getUiModel().value?.showForm }
        // The amount is typed in whole units: "3000" is stored as 3_000_00L, as the assertion
        // below expects.
        amount.setText("3000")
        edit.get().requireViewById<EditText>(BrusplitR.id.addExpenseEditText).setText("Cena")
        edit.get().requireViewById<View>(BrusplitR.id.addExpenseButton).tap()
        // A finishing activity is the sign that saving went through, and the backend is read only
        // after that.
        start.awaitFrames("the expense saved") { edit.get().takeIf { it.isFinishing } }
        // Asks the backend, as the group's creator, for the group's ARS activities: each one's
        // name and, for expenses, its amount.
        val activities = app.graphQl(app.lucia, "{ expensesGroupActivities(groupId: \"$groupId\", currency: ARS) { activities { name " +
            "activity { ... on ExpensesGroupExpenseType { amount } } } } }").getAsJsonObject("expensesGroupActivities").getAsJsonArray("activities")
            .map { it.asJsonObject }
        // Exactly one activity must exist, so a duplicate save fails here just as a wrong name or
        // amount does.
        assertEquals(listOf("Cena" to 3_000_00L), activities.map { it["name"].asString to it["activity"].asJsonObject["amount"].asLong })
        // Activities are closed newest first.
        listOf(edit, group).forEach { start.close(it) }
        app.close()
    }

    @Test
    fun anExpenseOpensForEditingWithItsNameAndIsSaved() {
        val app = BrusplitFromStart(start)
        // The helper's expense appears in the group's list as "Cena" with 3_000_00L; this test and
        // the next one find its row by that name.
        val (groupId, _) = app.groupWithExpense(app.lucia, app.martin, "Asado", 3_000_00L)
        // `selectedFragment = 1` opens the pager on the page where the expense rows are expected.
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, GroupDetailActivity.createIntent(app.screen.get(), groupId, selectedFragment = 1)).setup()
        val pages = group.get().requireViewById<ViewPager2>(BrusplitR.id.detail_group_pager)
        // The row is tapped only once the pager has stopped scrolling, so the tap is made on a
        // page that has come to rest.
        start.awaitFrames("the expense in the group's list, its page come to rest") {
            group.get().window.decorView.shownText("Cena")?.takeIf { pages.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        }.tap()
        val detail = Robolectric.buildActivity(ExpenseDetailActivity::class.java, start.nextScreen(group.get())).setup()
        start.awaitFrames("the expense's edit button") { detail.get().window.decorView.shown(BrusplitR.id.expense_detail_button) }.tap()
        val edit = Robolectric.buildActivity(EditExpenseActivity::class.java, start.nextScreen(detail.get())).setup()
        val name = edit.get().requireViewById<EditText>(BrusplitR.id.addExpenseEditText)
        // The form fills its fields after it opens. The amount is changed only once the saved name
        // is there, so the change is typed into a form that has finished loading.
        start.awaitFrames("the expense's name in its field") { name.text?.toString()?.takeIf { it == "Cena" } }
        edit.get().requireViewById<EditText>(BrusplitR.id.addExpenseAmountInput).setText("4000")
        // The save button is tapped only after the changed amount has enabled it.
        start.awaitFrames("the changes ready to save") { edit.get().requireViewById<View>(BrusplitR.id.addExpenseButton).takeIf { it.isEnabled } }.tap()
        start.awaitFrames("the expense saved") { edit.get().takeIf { it.isFinishing } }
        val activities = app.graphQl(app.lucia, "{ expensesGroupActivities(groupId: \"$groupId\", currency: ARS) { activities { name " +
            "activity { ... on ExpensesGroupExpenseType { amount } } } } }").getAsJsonObject("expensesGroupActivities").getAsJsonArray("activities")
            .map { it.asJsonObject }
        // The name stays the same and "4000" becomes 4_000_00L. There is still a single activity,
        // so the expense was changed rather than a second one added.
        assertEquals(listOf("Cena" to 4_000_00L), activities.map { it["name"].asString to it["activity"].asJsonObject["amount"].asLong })
        listOf(edit, detail, group).forEach { start.close(it) }
        app.close()
    }

    @Test
    fun anExpenseRowShowsItsWholeAmount() {
        val app = BrusplitFromStart(start)
        val (groupId, _) = app.groupWithExpense(app.lucia, app.martin, "Asado", 3_000_00L)
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, GroupDetailActivity.createIntent(app.screen.get(), groupId, selectedFragment = 1)).setup()
        val name = start.awaitFrames("the expense in the group's list") { group.get().window.decorView.shownText("Cena") }
        // The amount is read from the same row as the name, through the name view's parent.
        val amount = (name.parent as View).findViewById<TextView>(BrusplitR.id.item_amount)
        // The row shows the whole 3_000_00L, not the 1_500_00L share of each of the two members.
        assertEquals(3_000_00L.formatCentsLong(), amount.text.toString())
        start.close(group)
        app.close()
    }

    /**
     * Depth-first search from this view for the first view with the given id that is shown. A
     * hidden match is passed over and the search goes on through the children in order. Null comes
     * back when no shown match exists.
     */
    private fun View.shown(id: Int): View? = when {
        this.id == id && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(id) }
        else -> null
    }
}
