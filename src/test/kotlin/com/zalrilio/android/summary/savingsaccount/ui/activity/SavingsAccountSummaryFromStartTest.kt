package com.zalrilio.android.summary.savingsaccount.ui.activity

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.recyclers
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SavingsAccountSummaryFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theStatementScreenStaysOpenWithTheYearsToChooseFrom() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(SavingsAccountSummaryActivity::class.java).setup()
        start.awaitFrames("the years") { screen.get().window.decorView.recyclers().firstOrNull { it.isShown && it.childCount > 0 } }
        assertFalse(screen.get().isFinishing)
        start.close(screen)
    }
}
