/*
 * Logs in, opens the user detail screen, taps the close-session row and accepts the CloseAlert
 * dialog. It then checks that the app starts the splash, that SessionManager.refreshToken is null,
 * and that the bank no longer knows the old token. The token is read just before the dialog is
 * accepted, because afterwards only the bank can show whether the session ended.
 */
package com.zalrilio.android.my_account.ui.activities

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.ui.modals.CloseAlert
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.my_account.R
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CloseSessionFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun acceptingCloseSessionLogsOutAndReturnsToTheStart() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(UserDetailActivity::class.java, UserDetailActivity.createIntent(start.app)).setup().get()
        // The row is found by its subtitle view once it is shown, and that view is tapped.
        start.awaitFrames("the close session row") { screen.findViewById<View>(R.id.subtitleText)?.takeIf { it.isShown } }.tap()
        val alert = start.awaitFrames("the close session alert") {
            // The alert is a child fragment of one of the screen's fragments, so each fragment's
            // child manager is searched for its tag.
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(CloseAlert.logTag) as? CloseAlert }?.dialog as? AlertDialog
        }
        // Kept before accepting because the app clears it, and the bank is asked about this token
        // at the end.
        val session = SessionManager.refreshToken
        alert.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        start.awaitFrames("the splash") {
            // generateSequence drains the started intents until none is left; any intent other
            // than the splash is skipped, and the block is null while no splash has been started.
            generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name }
        }
        assertNull(SessionManager.refreshToken)
        val state = start.backend.state()
        // Read under the state's lock; a null user means the bank dropped the session.
        assertNull("the bank closed the session", synchronized(state) { state.userForRequest(session, null) })
    }
}
