/*
 * Checks where the group screen goes after each choice in its options menu: leaving, deleting,
 * leaving with a debt, and editing across a rebuild. It also checks the groups FAQ. Each test
 * reaches a ready group screen through `groupScreen` and picks an option by calling
 * `onOptionSelected` with that option's string. It then follows the alert, the started intent or
 * the activity result that the choice produces. Deletion is driven through the delete screen's
 * view model, and its result is handed back to the group screen by hand. The backend is queried
 * last to confirm which groups the user still has.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.brusplit.BrusplitFromStart
import com.zalrilio.android.brusplit.R
import com.zalrilio.android.brusplit.ui.viewmodels.DeleteGroupViewModel
import com.zalrilio.android.brusplit.ui.viewmodels.GroupOptionsViewModel
import com.zalrilio.android.core.R as CoreR
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class GroupScreensEndFromStartTest {
    @get:Rule val start = StartedApp()

    /** The group's screen opened from the groups list, once it shows the group and offers its options. */
    private fun groupScreen(groupId: String, name: String): GroupDetailActivity {
        // The groups list is opened and waited on until the group shows, then closed. The detail
        // screen is built straight from an intent rather than by tapping the row.
        val groups = Robolectric.buildActivity(GroupsActivity::class.java, GroupsActivity.createIntent(start.app)).setup()
        start.awaitFrames("$name in the groups list") { groups.get().window.decorView.shownText(name) }
        start.close(groups)
        val screen = Robolectric.buildActivity(GroupDetailActivity::class.java, GroupDetailActivity.createIntent(start.app, groupId)).setup().get()
        start.awaitFrames("the group's name") { screen.window.decorView.shownText(name) }
        val options = ViewModelProvider(screen)[GroupOptionsViewModel::class.java]
        // The helper returns only once the options' state has them enabled, so every test chooses
        // an option on a ready screen.
        start.awaitFrames("the group's options") { options.uiState.value?.takeIf { it.enableOptions } }
        return screen
    }

    @Test
    fun leavingAndDeletingAGroupEndItsScreenForTheGroupsList() {
        val app = BrusplitFromStart(start)
        // One group is created by `martin` with `lucia` in it, and the other by `lucia` alone.
        // After leaving the first and deleting the second, her list must be empty.
        val asado = app.group(app.martin, "Asado", app.lucia)
        val futbol = app.group(app.lucia, "Fútbol")

        val left = groupScreen(asado, "Asado")
        // The option is chosen by its displayed string; the second argument is left empty.
        left.onOptionSelected(start.app.getString(R.string.group_options_leave), "")
        // Confirming the leave alert with its positive button is what ends the screen.
        start.awaitFrames("the leave alert") { ShadowAlertDialog.getLatestAlertDialog() }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        start.awaitFrames("the group's screen ended") { left.takeIf { it.isFinishing } }
        // Leaving ends the screen with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(left).resultCode)

        val deleted = groupScreen(futbol, "Fútbol")
        deleted.onOptionSelected(start.app.getString(R.string.group_options_delete), "")
        val intent = start.nextScreen(deleted)
        // The delete screen is built from the intent the group screen started, but its deletion is
        // triggered on its view model directly.
        val delete = Robolectric.buildActivity(DeleteGroupActivity::class.java, intent).setup()
        val viewModel = ViewModelProvider(delete.get())[DeleteGroupViewModel::class.java]
        start.next(viewModel.uiState, "deleted", { viewModel.deleteGroup(futbol) }) { it.showSuccess }
        // Activities built apart by Robolectric do not pass results to each other. RESULT_OK is
        // therefore handed to the group screen here for the same intent, and that result is what
        // ends it.
        shadowOf(deleted).receiveResult(intent, Activity.RESULT_OK, null)
        start.awaitFrames("the group's screen ended") { deleted.takeIf { it.isFinishing } }
        // Two groups become none: the user left one and deleted the other.
        assertEquals(emptyList<String>(), app.graphQl(app.lucia, "{ expensesGroups { name } }").getAsJsonArray("expensesGroups").map { it.toString() })
        start.close(delete)
        app.close()
    }

    @Test
    fun leavingAGroupWithADebtOpensTheGroupsDebtScreen() {
        val app = BrusplitFromStart(start)
        // Martín paid a dinner split with Lucía, who owes him half.
        val (asado, _) = app.groupWithExpense(app.martin, app.lucia, "Asado", 3_000_00L)

        val screen = groupScreen(asado, "Asado")
        screen.onOptionSelected(start.app.getString(R.string.group_options_leave), "")
        start.awaitFrames("the leave alert") { ShadowAlertDialog.getLatestAlertDialog() }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // With a debt, confirming the leave starts the debt error screen.
        assertEquals(LeaveGroupErrorActivity::class.java.name, start.nextScreen(screen).component?.className)
        // Half of the 3_000_00L expense, 1_500_00L, is still owed, so the attempt to leave neither
        // settled nor dropped the debt.
        assertEquals(1_500_00L, app.owes(asado, app.lucia, app.martin))
        app.close()
    }

    @Test
    fun theGroupsEditorOpensOnceThoughTheGroupsScreenIsRebuilt() {
        val app = BrusplitFromStart(start)
        val asado = app.group(app.martin, "Asado", app.lucia)

        val screen = groupScreen(asado, "Asado")
        screen.onOptionSelected(start.app.getString(R.string.group_options_edit), "")
        // Choosing edit starts the editor once; the rebuild below must not start it a second time.
        assertEquals(CreateGroupActivity::class.java.name, start.nextScreen(screen).component?.className)
        val options = ViewModelProvider(screen)[GroupOptionsViewModel::class.java]
        // Turning the phone rebuilds the screen, which reads the options' state again. The host, its frames paused, has laid out
        // no rebuilt window when it gives that window focus, the rebuild's last step; the rebuilt screen is resumed by then.
        screen.recreate()
        try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } catch (e: NullPointerException) { if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e }
        // The wait ends when the old instance is destroyed and the options' state has an active
        // observer again, which the rebuilt screen adds.
        start.awaitFrames("the rebuilt screen") { screen.takeIf { it.isDestroyed && options.uiState.hasActiveObservers() } }
        // Drains the intents started after the first editor, skipping permission requests. Any
        // other intent, such as a second editor, makes the result non-null and fails the test.
        assertEquals(null, generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS })
        app.close()
    }

    @Test
    fun theGroupsFaqShowsTheBanksExplanation() {
        val app = BrusplitFromStart(start)
        val faq = Robolectric.buildActivity(FaqActivity::class.java, FaqActivity.createIntent(start.app)).setup()
        start.awaitFrames("the explanation") {
            // The FAQ text is matched by how it begins, once the view has been given it.
            faq.get().findViewById<TextView>(CoreR.id.W0)?.text?.takeIf { it.startsWith("¿Cómo funcionan los grupos?") }
        }
        start.close(faq)
        app.close()
    }
}
