/*
 * Checks the patear switch through the home row's view model. Switching on before any credit line
 * exists keeps the status AVAILABLE and posts an error. Once a line is open, each switch sets the
 * status, and a fresh load then reports the same status.
 */
package com.zalrilio.android.patear.data.repository

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.patear.PatearFromStart
import com.zalrilio.android.patear.domain.model.PatearState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The patear switch on the home row (PatearHomeViewModel through the app's component, against the stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TogglePatearTest {
    @get:Rule val start = StartedApp()

    @Test
    fun patearCanBeSwitchedOnlyOnceTheCreditLineIsOpenAndTheHomeStateFollows() {
        val app = PatearFromStart(start)
        val home = app.home
        val state = home.getUiModelState()
        // Each helper runs its action and returns what the shared state then yields: the loaded
        // status, or the row that the switch produced.
        fun loaded() = app.start.next(state, "the patear row", { home.loadPatearInfo() }) { it.showPatearData?.peekContent()?.patearStatus }
        fun switched(on: Boolean) = app.start.next(state, "the switch", { home.onToggleChanged(on) }) { it.showPatearRow }

        assertEquals(PatearState.AVAILABLE, loaded())
        val early = switched(true)
        assertEquals(PatearState.AVAILABLE, early.state)
        assertEquals("Todavía no activaste Patear.", state.value!!.showErrors!!.peekContent().first().message)

        // Opens the line with the day 10. Only the appearance of the line's data is awaited, and
        // its value is not checked.
        app.start.next(state, "the open line", { home.createPatearCreditLine(10) }) { it.showPatearData }
        assertEquals(PatearState.SUBSCRIBED_DISABLED, switched(false).state)
        assertEquals(PatearState.SUBSCRIBED_DISABLED, loaded())
        assertEquals(PatearState.SUBSCRIBED_ENABLED, switched(true).state)
        assertEquals(PatearState.SUBSCRIBED_ENABLED, loaded())
        app.close()
    }
}
