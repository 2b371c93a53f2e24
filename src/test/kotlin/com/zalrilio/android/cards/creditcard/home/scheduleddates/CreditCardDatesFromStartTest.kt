/*
 * Logs in through the app's start flow and opens CreditCardDatesActivity directly. It then waits
 * until the texts of R.string.o1_cards and R.string.p1 both appear in its window, and closes it.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.scheduleddates.ui.CreditCardDatesActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CreditCardDatesFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theDatesScreenTitlesTheClosingAndDueRows() {
        start.loginFromStart()
        // setup() takes the activity through create, start and resume, so its views are attached
        // before the waits below begin.
        val screen = Robolectric.buildActivity(CreditCardDatesActivity::class.java).setup()
        val root = screen.get().window.decorView
        // awaitFrames waits until the lambda returns a non-null view, and the label names what was
        // awaited.
        start.awaitFrames("the closing date row") { root.shownText(screen.get().getString(R.string.o1_cards)) }
        start.awaitFrames("the due date row") { root.shownText(screen.get().getString(R.string.p1)) }
        start.close(screen)
    }
}
