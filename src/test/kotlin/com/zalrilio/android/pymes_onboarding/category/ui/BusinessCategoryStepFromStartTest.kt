/*
 * Logs in through StartedApp, opens PymesHeadingBusinessActivity directly from its own intent
 * without going through the address step, and waits for each of two category group names to be
 * shown in the window's view tree before closing the activity.
 */
package com.zalrilio.android.pymes_onboarding.category.ui

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesHeadingBusinessActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Business sign-up's step after the address: the business categories lay out as rows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class BusinessCategoryStepFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theCategoryStepShowsTheBankCategories() {
        start.loginFromStart()
        val step = Robolectric.buildActivity(PymesHeadingBusinessActivity::class.java, PymesHeadingBusinessActivity.createIntent(start.app)).setup()
        // Each group gets its own wait and label, so a timeout names the row that never appeared.
        for (group in listOf("Gastronomía", "Comercio")) start.awaitFrames("the $group row") { step.get().window.decorView.shownText(group) }
        start.close(step)
    }
}
