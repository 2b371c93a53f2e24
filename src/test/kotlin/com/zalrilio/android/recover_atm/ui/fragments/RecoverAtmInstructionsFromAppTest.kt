/*
 * Opens the ATM recovery instructions screen and checks that its list shows three numbered steps
 * in order.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownRowTexts
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInstructionsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RecoverAtmInstructionsFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theAtmStepsShowInOrder() {
        val screen = Robolectric.buildActivity(RecoverTokenAtmInstructionsActivity::class.java,
            RecoverTokenAtmInstructionsActivity.createIntent(start.app)).setup()
        // Waits for the first list on screen to show at least one row text.
        val rows = start.awaitFrames("the steps") {
            screen.get().window.decorView.recyclers().firstOrNull()?.shownRowTexts()?.takeIf { it.isNotEmpty() }
        }
        // Each step yields three texts. filterIndexed drops every third (indices 2, 5, 8), keeping
        // each step's number and title.
        assertEquals(listOf("1", "Andá a un cajero", "2", "Pedí tu código de recupero", "3", "Ingresalo en la app"),
            rows.filterIndexed { i, _ -> i % 3 != 2 })
        start.close(screen)
    }
}
