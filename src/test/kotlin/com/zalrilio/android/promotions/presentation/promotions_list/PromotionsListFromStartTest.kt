/*
 * Drives the promotions screen as the app opens it from a link after a full login through the
 * StartedApp rule. The remote config defaults are set after login and before the activity is
 * built. The test then polls the Compose tree for a promotion's text, taps the PLUS tab and waits
 * for the plans banner text. The activity is closed through the rule at the end.
 */
package com.zalrilio.android.promotions.presentation.promotions_list

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.promotions.presentation.PromotionsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PromotionsListFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theLinkShowsTodaysPromotionsAndThePlansBanner() {
        start.loginFromStart()
        // The plans are on in the console: the list holds the plus tab, with the plan's promotions banner.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "PLANS_ENABLED" to true))
        // setClass makes the intent explicit, so the link's URI is handed to PromotionsActivity
        // without any intent resolution.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/promotions_list")).setClass(start.app, PromotionsActivity::class.java)
        val screen = Robolectric.buildActivity(PromotionsActivity::class.java, link).setup()
        // The stand-in's promotion of every day of the week.
        start.awaitFrames("today's promotion") {
            // merged = false searches the unmerged semantics tree, where each node keeps its own
            // Text, so a title inside a merged row still matches by itself.
            screen.get().composeNodes(merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Café del Centro" } == true }
        }
        // The PLUS tab is looked up by composeNode and tapped once it is found.
        start.awaitFrames("the plus tab") { screen.get().composeNode("PLUS") }.tap()
        // The banner text is matched in the view tree under the window's decor view, not in the
        // Compose semantics tree.
        start.awaitFrames("the plans' banner") { screen.get().window.decorView.shownText("Más descuentos con Premium") }
        start.close(screen)
    }
}
