/*
 * Drives YoungFormActivity, the form for a minor's data, after login. The form is the first shown
 * RecyclerView with rows; fields are its attached child rows, and editTexts gathers the shown
 * EditTexts under a view depth first. The first test reads the first row's hint. The second
 * submits with only a badly formatted date, expects five shown error labels and no next activity,
 * then fills all five fields for a 15-year-old, picks a sex, submits again, and builds
 * YoungTycActivity from the started intent to check that its terms text names the minor.
 */
package com.zalrilio.android.invites.ui.activities

import com.google.android.material.textfield.TextInputLayout
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.invites.ui.viemodels.InvitesUnderAgeViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.forms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class YoungFormFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theSponsorFormAsksForTheMinorsData() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(YoungFormActivity::class.java, YoungFormActivity.newIntent(start.app, null)).setup()
        // The first RecyclerView that is shown and has laid-out rows is taken as the form.
        val form = start.awaitFrames("the minor's data fields") { screen.get().window.decorView.recyclers().firstOrNull { it.isShown && it.childCount > 0 } }
        assertEquals("Nombre", form.getChildAt(0).findViewById<TextInputLayout>(R.id.text_input_layout).hint)
        start.close(screen)
    }

    /**
     * Depth first, in child order, so the list matches the fields' order on screen; a hidden view
     * yields nothing for itself and its whole subtree, and any other non-group view yields
     * nothing.
     */
    private fun View.editTexts(): List<EditText> = if (!isShown) emptyList() else if (this is EditText) listOf(this) else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).editTexts() } } ?: emptyList()

    /** On a phone's screen, where the errors' message at the foot leaves the sex options free. */
    @Test
    @Config(qualifiers = "h900dp")
    fun anEmptyFormAndAWrongDateShowTheirErrorsAndAFilledOneGoesOnToTheTerms() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(YoungFormActivity::class.java, YoungFormActivity.newIntent(start.app, null)).setup()
        val root = screen.get().window.decorView
        val form = start.awaitFrames("the minor's data fields") { root.recyclers().firstOrNull { it.isShown && it.childCount > 0 } }
        // Only rows currently attached to the RecyclerView are children, so this sees just the
        // rows laid out.
        fun fields() = (0 until form.childCount).map { form.getChildAt(it) }
        // The fourth shown field is the date; the value uses dashes, which the form rejects as a
        // format error.
        fields().flatMap { it.editTexts() }[3].setText("15-05-2011")
        root.findViewById<View>(R.id.animated_button).tap()
        // The list shows its fields again (once the old rows have faded out), each text field with its error under it.
        val errors = start.awaitFrames("the empty fields' errors") {
            // Waits until the list has stopped animating and exactly five visible labels carry
            // text.
            fields().takeUnless { form.isAnimating }?.mapNotNull { it.findViewById<TextView>(R.id.edit_text_label)?.takeIf { l -> l.isShown }?.text?.toString() }?.takeIf { it.size == 5 }
        }
        assertTrue(errors.all { it.isNotBlank() })
        // The fourth label is the date field's format error.
        assertEquals("Ingresá la fecha como dd/mm/aaaa.", errors[3])
        // A refused submit starts no activity.
        assertNull(shadowOf(screen.get()).nextStartedActivity)

        // The customer types into the fields shown, one after the other, and scrolls to pick the sex.
        val birth = LocalDate.now().minusYears(15).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val shownFields = fields().flatMap { it.editTexts() }
        // Five text fields must be shown so zip pairs each one with its value.
        assertEquals(5, shownFields.size)
        shownFields.zip(listOf("Tomás", "Fernández", "20451234563", birth, "tomas@example.com")).forEach { (field, value) -> field.setText(value) }
        // Scrolls so the sex row is laid out, since shownText only finds shown views.
        form.scrollToPosition(5)
        start.awaitFrames("the sex options") { root.shownText("Femenino") }.tap()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        root.findViewById<View>(R.id.animated_button).tap()
        // nextScreen gives the intent the form started, which builds the terms activity.
        val terms = Robolectric.buildActivity(YoungTycActivity::class.java, start.nextScreen(screen.get())).setup()
        val sponsor = ViewModelProvider(terms.get())[InvitesUnderAgeViewModel::class.java]
        // Waits for the terms text in the terms screen's view model.
        val shown = start.awaitFrames("the minor's terms") { sponsor.getLiveState().value?.showInvitesUnderAgeTermsAndConditions?.peekContent() }
        // The text must contain the name typed and the DNI 45123456; the whole text is the failure
        // message.
        assertTrue(shown, shown.contains("Tomás Fernández, DNI 45123456"))
        listOf(terms, screen).forEach { start.close(it) }
    }
}
