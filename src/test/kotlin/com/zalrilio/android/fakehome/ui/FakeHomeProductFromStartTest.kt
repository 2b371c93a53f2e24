/*
 * Checks the visitor landing. The NEW_LANDING remote-config default is set to JSON holding one
 * products section, which holds one product whose introduction has a single page. The splash
 * screen must route to FakeHomeActivity. Tapping the product's title must show both the page's
 * title and its button text. The text, color, page and product members build that JSON in order,
 * each nesting the ones before it.
 */
package com.zalrilio.android.fakehome.ui

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class FakeHomeProductFromStartTest {
    @get:Rule val start = StartedApp()

    @After fun reset() {
        // Replacing the defaults with an empty map keeps the landing JSON from carrying over into
        // other tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /**
     * Wraps a text in an object that pairs it with fixed dark-mode and light-mode colors.
     */
    private fun text(t: String) = """{"color":{"darkMode":"#FFFFFF","lightMode":"#000000"},"text":"$t"}"""
    private val color = """{"darkMode":"#111111","lightMode":"#EEEEEE"}"""
    /**
     * One introduction page with a title, a description and one button; its subtitle is null.
     */
    private val page = """{"title":${text("Tu tarjeta sin costo")},"subtitle":null,"description":${text("Sin gastos de emisión")},""" +
        """"buttons":[{"backgroundColor":$color,"textConfiguration":${text("Abrir cuenta")}}],"backgroundImageUrl":"https://app.example/bg.png",""" +
        """"backgroundColor":$color,"imageUrl":"https://app.example/p.png"}"""
    private val product = """{"id":"cards","imageUrl":"https://app.example/card.png","backgroundColor":$color,"title":${text("Tarjeta gratis")},"ftu":{"pages":[$page]}}"""

    @Test
    fun aVisitorOpensAProductOfTheLandingAndSeesItsIntroduction() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("NEW_LANDING" to
            """{"sections":[{"sectionName":"PRODUCTS","isHidden":false,"imageUrl":null,"title":${text("Productos")},"products":[$product]}]}"""))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash's next started intent decides where a visitor lands.
        val intent = start.nextScreen(splash.get())
        assertEquals(FakeHomeActivity::class.java.name, intent.component?.className)
        val home = Robolectric.buildActivity(FakeHomeActivity::class.java, intent).setup()
        start.awaitFrames("the landing's product") { home.get().composeNode("Tarjeta gratis") }.tap()
        // The wait ends only when the page title and the button text are both shown at once.
        start.awaitFrames("the product's introduction") { home.get().composeNode("Tu tarjeta sin costo")?.takeIf { home.get().composeNode("Abrir cuenta") != null } }
        start.close(home)
        start.close(splash)
    }
}
