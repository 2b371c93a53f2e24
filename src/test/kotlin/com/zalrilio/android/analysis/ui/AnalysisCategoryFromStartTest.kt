/*
 * Starting from the home screen after logging in from the app's start, taps the analysis item and
 * waits through frames for a view showing the family category's display name. It taps that view
 * and checks that the next activity started is CategoryAnalysisActivity.
 */
package com.zalrilio.android.analysis.ui

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.home.R as HomeR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AnalysisCategoryFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theMonthsFamilyCategoryOpensItsMovements() {
        // Lucía's rent to Martín went under family.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        home.get().requireViewById<View>(HomeR.id.analysisItem).tap()
        val family = start.app.getString(Category.family.displayName)
        // awaitFrames keeps running frames until shownText finds a view with that text, and that
        // view is what gets tapped.
        start.awaitFrames("the family category") { home.get().window.decorView.shownText(family) }.tap()

        val opened = start.nextScreen(home.get())
        // Only the started intent is checked; the category screen itself is never built.
        assertEquals(CategoryAnalysisActivity::class.java.name, opened.component?.className)
        start.close(home)
    }
}
