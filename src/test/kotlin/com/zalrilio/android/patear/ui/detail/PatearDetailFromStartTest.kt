/*
 * Opens a credit line from the home row, then builds the detail screen from its own intent. It
 * waits for the deferred statement among the line's movements and for the footer action that
 * changes the date.
 */
package com.zalrilio.android.patear.ui.detail

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.shownText
import com.zalrilio.android.patear.PatearFromStart
import com.zalrilio.android.patear.ui.detail.ui.PatearDetailActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PatearDetailFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun anOpenLinesDetailShowsTheStatementItDeferredAndItsChangeDateAction() {
        val app = PatearFromStart(start)
        // The line is opened and awaited before the detail screen is built, so the screen loads an
        // already open line.
        start.next(app.home.getUiModelState(), "the open line", { app.home.createPatearCreditLine(10) }) { it.showPatearData?.peekContent() }

        val screen = Robolectric.buildActivity(PatearDetailActivity::class.java, PatearDetailActivity.createIntent(start.app)).setup()
        val detail = screen.get().window.decorView
        start.awaitFrames("the deferred statement among the line's movements") { detail.shownText("Resumen de tarjeta pateado") }
        start.awaitFrames("the change-date action") { detail.shownText("Detail footer action text") }
        // Closes the detail screen before the home held by the helper.
        start.close(screen)
        app.close()
    }
}
