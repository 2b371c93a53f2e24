/*
 * Walks the business sign-up activities one after another from a fresh login. Each step's activity
 * is built from the intent the previous one started, kept in screens, and driven by tapping views
 * found by id or by their shown text. At the end the backend state is read under its lock to check
 * that the business was stored, and every screen is closed.
 */
package com.zalrilio.android.pymes_onboarding.confirm.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.name.ui.PymesNameActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.forms.R as FormsR

/** Business sign-up from its name to its confirm screen, which shows the business and sends it with its button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ConfirmRequestFromStartTest {
    @get:Rule val start = StartedApp()
    /**
     * Holds every controller opened, so all of them can be closed at the end, newest first.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * The class comes from the intent's component, so the intent must be explicit, and !! fails
     * the test otherwise; asSubclass gives buildActivity an Activity class.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { screens += it }.get()

    /**
     * The wait's label is the id's resource entry name, so a timeout names the missing view.
     */
    private fun Activity.tap(id: Int) = start.awaitFrames(resources.getResourceEntryName(id)) { findViewById<View>(id)?.takeIf { it.isShown } }.tap()

    /**
     * Finds the view by its shown text instead of an id.
     */
    private fun Activity.tap(text: String) = start.awaitFrames(text) { window.decorView.shownText(text) }.tap()

    @Test
    fun aMonotributoBusinessIsShownOnTheConfirmScreenAndSentByItsButton() {
        start.loginFromStart()
        var screen = open(PymesNameActivity.createIntent(start.app))
        // setText fills the name box directly, without typing key by key.
        start.awaitFrames("the name box") { screen.findViewById<EditText>(R.id.name_box_input)?.takeIf { it.isShown } }.setText("La Espiga")
        screen.tap(R.id.X)
        // nextScreen gives the intent the previous activity started, and open builds the next step
        // from it; every later step repeats this.
        screen = open(start.nextScreen(screen))
        screen.tap(R.id.K)
        // The shown street is awaited before the confirm button is tapped.
        start.awaitFrames("Lucía's address") { screen.window.decorView.shownText("Av Corrientes") }
        screen.tap(FormsR.id.confirm_button)
        // The category step runs twice, on a new activity each time: the group row first, then the
        // sub-category row.
        for (row in listOf("Gastronomía", "Panadería")) {
            screen = open(start.nextScreen(screen))
            screen.tap(row)
            screen.tap(R.id.category_button)
        }
        screen = open(start.nextScreen(screen))
        // The income category is chosen by its shown title.
        screen.tap("Monotributo")
        screen.tap(R.id.Q)
        screen = open(start.nextScreen(screen))
        // The last screen shows the name typed in the first step.
        start.awaitFrames("the business's name") { screen.window.decorView.shownText("La Espiga") }
        screen.tap(R.id.m)
        screen.tap(R.id.j)
        // Polls the backend state under its lock until the demo user's business is set.
        val business = start.await("the business registered") { synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).business } }
        assertEquals("La Espiga" to "CREATED", business["displayName"] to business["status"])
        screens.reversed().forEach { start.close(it) }
    }
}
