/*
 * Starts OnBoardingActivity in the app set up by StartedApp and finds the Compose node that shows
 * the e-mail hint. It types into that node through its SetText semantics action, then advances
 * frames until the node's editable text equals the typed value, and finally closes the screen.
 */
package com.zalrilio.android.onboarding.presentation.pre_register

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding's first form, the e-mail and its confirmation, as a new customer types into it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PreRegisterFormFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theTypedEmailShowsInItsField() {
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        val label = screen.get().getString(R.string.onboarding_email_hint)
        // The text field that holds the label the customer reads.
        val field = { start.awaitFrames("the e-mail field") { screen.get().composeNode(label) } }
        // Runs the node's SetText semantics action directly, which enters text without a keyboard
        // or focus.
        field().config[SemanticsActions.SetText].action!!(AnnotatedString("nuevo@example.com"))
        // The field is looked up again on each try rather than kept, so the check reads the node
        // as it stands after recomposition.
        start.awaitFrames("the typed e-mail in its field") { field().config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it == "nuevo@example.com" } }
        start.close(screen)
    }
}
