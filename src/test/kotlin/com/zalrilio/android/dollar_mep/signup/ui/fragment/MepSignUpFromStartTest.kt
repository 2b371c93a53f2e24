/*
 * Checks that the MEP sign-up screen refuses its button until the terms check box is ticked, then
 * opens the account and finishes with RESULT_OK. The button is found once and reused, so the same
 * view is tapped before and after the box. The test relies on tap throwing IllegalStateException
 * when the view is disabled.
 */
package com.zalrilio.android.dollar_mep.signup.ui.fragment

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.checkBoxes
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.signup.ui.activity.MepSignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MepSignUpFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theMepAccountOpensOnlyOnceItsTermsAreTicked() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(MepSignUpActivity::class.java, MepSignUpActivity.createIntent(start.app, InvestmentFeatureType.MEP)).setup()
        val signUp = screen.get()
        val button = start.awaitFrames("the sign-up button") { signUp.window.decorView.shownText("Signup button") }
        // tap refuses a disabled view with an IllegalStateException, and the next line requires
        // its message to end in "is disabled".
        val refused = assertThrows(IllegalStateException::class.java) { button.tap() }
        assertTrue(refused.message, refused.message!!.endsWith("is disabled"))
        // The box is ticked once the loaded terms show their links (the loading sheet covers the screen before).
        start.awaitFrames("the sign-up terms' links") { signUp.findViewById<TextView>(R.id.signupSubtitle)?.text?.let { it as? Spanned }?.takeIf { it.getSpans(0, it.length, ClickableSpan::class.java).isNotEmpty() } }
        // single() fails if the screen shows anything other than exactly one check box.
        signUp.window.decorView.checkBoxes().single().tap()
        // The same button view is awaited until ticking the box enables it.
        start.awaitFrames("the sign-up button enabled") { button.takeIf { it.isEnabled } }.tap()
        start.awaitFrames("the MEP account opened") { signUp.takeIf { it.isFinishing } }
        // Robolectric's shadow holds the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        start.close(screen)
    }
}
