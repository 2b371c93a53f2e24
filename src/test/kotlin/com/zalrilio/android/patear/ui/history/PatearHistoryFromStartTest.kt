/*
 * Pairs the user of another BankState email and logs that user in by hand, through the splash and
 * PIN screens, rather than through loginFromStart. It then opens the patear history and checks
 * that at least one period row follows the history title.
 */
package com.zalrilio.android.patear.ui.history

import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.pair
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.application.typePin
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.ui.history.home.PatearHistoryHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PatearHistoryFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun aPeriodWhosePaymentDayPassedIsListedInTheHistory() {
        // Martín's line was opened five weeks ago.
        start.pair(BankState.OTHER_EMAIL)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's started intent opens the PIN login, so the path from splash to login is
        // exercised too.
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextStarted(splash)).setup().get()
        start.typePin(login, "258369")
        // Takes the screen that the login starts after the PIN. That screen is not built, because
        // the history is opened directly next.
        start.nextStarted(login)

        val screen = Robolectric.buildActivity(PatearHistoryHomeActivity::class.java, PatearHistoryHomeActivity.createIntent(start.app)).setup()
        val rows = start.awaitFrames("the history's periods") {
            // The wait ends only when the list's rows include the title.
            screen.get().findViewById<RecyclerView>(R.id.patear_transactions_list)?.shownRowTexts()?.takeIf { "History title" in it }
        }
        // Rows after the title are the past periods; rows before it are ignored.
        val past = rows.drop(rows.indexOf("History title") + 1)
        assertTrue(rows.toString(), past.isNotEmpty())
        start.close(screen)
    }
}
