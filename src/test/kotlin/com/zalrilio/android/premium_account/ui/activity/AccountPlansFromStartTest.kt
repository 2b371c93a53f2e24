/*
 * Follows the account-plans deep link from the home. It checks that the package manager resolves
 * the link to PremiumAccountActivity and builds that screen from the link. It then waits for a
 * plan benefit, slides the confirm slider and waits for the composed congratulations title.
 */
package com.zalrilio.android.premium_account.ui.activity

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.slide
import com.zalrilio.android.coreui.view.SlideToConfirmView
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AccountPlansFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theAccountPlansLinkShowsTheUsersPlanWithItsBenefitsAndItsSlideSubscribes() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        IntentUtils.openDeepLink(home.get(), "https://app.example/app/account_plans")
        val link = start.nextScreen(home.get())
        // Resolving through the package manager finds the activity that the app's declared filters
        // pick for the link, whatever class the intent names.
        assertEquals(PremiumAccountActivity::class.java.name, start.app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val plans = Robolectric.buildActivity(PremiumAccountActivity::class.java, link).setup()
        start.awaitFrames("the plan's benefits") { plans.get().window.decorView.shownText("Transferencias sin límite") }
        plans.get().findViewById<SlideToConfirmView>(R.id.confirm_slider).slide()
        start.awaitFrames("the plan's congratulations") {
            // The title is formatted from the string resource with the plan name, so the node is
            // found by the exact text shown.
            plans.get().composeNode(start.app.getString(R.string.premium_congrats_title, "Premium"))
        }
        // Closes the plans screen before the home it was opened from.
        listOf(plans, home).forEach { start.close(it) }
    }
}
