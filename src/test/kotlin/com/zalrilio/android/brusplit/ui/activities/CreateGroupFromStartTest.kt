/*
 * Checks the group creation screen opened from the groups list. The create button is found, starts
 * disabled, becomes enabled once a name is typed and, when tapped, ends the screen. The backend is
 * then queried over GraphQL, so the test fails if the group was not stored or was stored more than
 * once.
 */
package com.zalrilio.android.brusplit.ui.activities

import android.widget.Button
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.brusplit.BrusplitFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.brusplit.R as BrusplitR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CreateGroupFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCreateButtonStartsDisabledAndCreatesTheGroupOnceItHasAName() {
        val app = BrusplitFromStart(start)
        val groups = Robolectric.buildActivity(GroupsActivity::class.java, GroupsActivity.createIntent(app.screen.get())).setup()
        start.awaitFrames("the create group button") { groups.get().findViewById<Button>(BrusplitR.id.create_group_button)?.takeIf { it.isShown } }.tap()
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java, start.nextScreen(groups.get())).setup()
        // Waits only for the button to exist, not for it to be shown or enabled, so its starting
        // disabled state can be asserted.
        val button = start.awaitFrames("the create button") { create.get().findViewById<Button>(BrusplitR.id.createGroupPrimaryButton) }
        assertFalse(button.isEnabled)
        create.get().requireViewById<EditText>(BrusplitR.id.createGroupNameInput).setText("Viaje")
        // Typing the name is what enables the button. The wait returns the button only then, and
        // it is tapped.
        start.awaitFrames("the create button enabled by the name") { button.takeIf { it.isEnabled } }.tap()
        start.awaitFrames("the group created") { create.get().takeIf { it.isFinishing } }
        // The user's groups on the backend must be exactly the one just created, named "Viaje".
        val names = app.graphQl(app.lucia, "{ expensesGroups { name } }").getAsJsonArray("expensesGroups").map { it.asJsonObject["name"].asString }
        assertEquals(listOf("Viaje"), names)
        // Closed in reverse order of opening.
        listOf(create, groups).forEach { start.close(it) }
        app.close()
    }
}
