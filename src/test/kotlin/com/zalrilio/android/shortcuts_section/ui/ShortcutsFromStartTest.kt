/*
 * Starts the app through StartedApp, logs in, and opens MainActivityV1 with the intent that
 * loginFromStart returns. Remote-config defaults turn off the home cross-selling banners and give
 * the major section one product. Tapping the home shortcuts button must start ShortcutsActivity,
 * which is then built from that intent and must show both the section name and its product. Both
 * activities are closed through the rule at the end.
 */
package com.zalrilio.android.shortcuts_section.ui

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.home.presentation.view.HomeButton
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
class ShortcutsFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theHomeShortcutsButtonOpensTheProductsOfTheMajorSection() {
        val home = start.loginFromStart()
        // Defaults are set after login but before MainActivityV1 is built, so the home and
        // shortcuts screens read these values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}",
            "SECTION_PRODUCTS_MAJOR" to """{"sections":[{"section":"Invertir","products":[{"name":"Dólares","url":"https://app.example/app/dollars",""" +
                """"isActive":true,"iconStyle":{"url":"https://app.example/i.png","darkTint":"ffffff","lightTint":"000000"}}]}]}"""))
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        val main = screen.get()
        // awaitFrames keeps retrying until a view showing the shortcuts label is in the window.
        val label = start.awaitFrames("the shortcuts button") { main.window.decorView.shownText(main.getString(HomeR.string.navigation_shortcuts)) }
        // The label is a child view; walking up its parents finds the HomeButton that holds it,
        // and the tap goes to that button's first_card.
        generateSequence(label as View) { it.parent as? View }.filterIsInstance<HomeButton>().first()
            .findViewById<View>(HomeR.id.first_card).tap()
        // nextScreen gives the intent the main activity started, which must name
        // ShortcutsActivity.
        val intent = start.nextScreen(main)
        assertEquals(ShortcutsActivity::class.java.name, intent.component?.className)
        val shortcuts = Robolectric.buildActivity(ShortcutsActivity::class.java, intent).setup()
        // Both texts must be present at once: the product Dólares and its section title Invertir.
        start.awaitFrames("the section's products") { shortcuts.get().composeNode("Dólares")?.takeIf { shortcuts.get().composeNode("Invertir") != null } }
        start.close(shortcuts)
        start.close(screen)
    }
}
