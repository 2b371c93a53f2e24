/*
 * Logs in to the home and opens the patear intro with the intent that the home row uses. It ticks
 * the terms box, taps next and checks that the intro finishes with RESULT_OK.
 */
package com.zalrilio.android.patear.ui.ftu.ui

import android.app.Activity
import android.widget.CheckBox
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.patear.R as PatearR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PatearIntroFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theIntroStepsOnOnceItsTermsAreTicked() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // The card home's patear row opens the intro with this intent.
        val intro = Robolectric.buildActivity(PatearFtuActivity::class.java, PatearFtuActivity.createIntent(home.get())).setup()
        // The box is awaited until it is shown, so the tap lands on a laid-out view.
        val terms = start.awaitFrames("the intro's terms") { intro.get().findViewById<CheckBox>(PatearR.id.patear_cb_terms)?.takeIf { it.isShown } }
        terms.tap()
        // requireViewById throws if the button is missing, which fails the test at once instead of
        // waiting.
        intro.get().requireViewById<android.view.View>(CoreR.id.next_button).tap()
        // Finishing is awaited across frames before the result code is read.
        start.awaitFrames("the intro done") { intro.get().takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(intro.get()).resultCode)
        // Closes the intro before the home it was started over.
        listOf(intro, home).forEach { start.close(it) }
    }
}
