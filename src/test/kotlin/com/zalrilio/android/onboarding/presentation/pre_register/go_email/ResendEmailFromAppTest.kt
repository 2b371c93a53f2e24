/*
 * Drives the pre-registration email screen inside a Robolectric activity and checks that the
 * resend action in its sheet ends in the success toast. PreRegisterGoEmailFragment gets its form
 * through a MapWrapper argument and is added over the Host activity's content. The test then waits
 * frame by frame for each node: first the node with the J3 string on the screen, then the resend
 * node inside the sheet's dialog window. The clock is moved forward before the last tap, and the
 * run ends only once the latest toast carries the success text.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email

import androidx.core.os.bundleOf
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.tap
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.data.MapWrapper
import com.zalrilio.android.onboarding.presentation.onboarding.marital_status.MaritalStatusAndNationalityFromAppTest.Host
import com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui.PreRegisterGoEmailFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ResendEmailFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theSheetsResendButtonSendsTheMailAgain() {
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        val form = listOf("sex", "birthDate", "cuitCuil", "firstName", "lastName").associateWith { "x" } + ("emailAddress" to "nueva@example.com")
        val fragment = PreRegisterGoEmailFragment().apply { arguments = bundleOf("wrapper" to MapWrapper(form)) }
        // commitNow adds the fragment synchronously, so its views exist before the first search.
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        start.awaitFrames("the edit button") { screen.get().composeNode(start.app.getString(R.string.J3)) }.tap()
        val resend = start.awaitFrames("the resend button") {
            // The resend node is drawn in the sheet dialog's own window, not the activity's. Each
            // safe call yields null until the sheet is shown, and awaitFrames keeps retrying while
            // it gets null.
            screen.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView?.composeNode(start.app.getString(R.string.resend_email_button))
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the buttons' debounce window, as a person taps
        resend.tap()
        // takeIf turns any other toast text into null, so the wait goes on until the success
        // message is the latest toast.
        start.awaitFrames("the mail resent") { ShadowToast.getTextOfLatestToast()?.takeIf { it == start.app.getString(R.string.resend_email_success) } }
        start.close(screen)
    }
}
