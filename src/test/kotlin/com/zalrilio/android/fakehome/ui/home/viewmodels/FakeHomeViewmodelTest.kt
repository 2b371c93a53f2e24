/*
 * Checks that the fake home view model turns a JSON landing configuration into a success state
 * holding products and optional banners, or into an error state. The opened helper puts the
 * landing into Firebase Remote Config defaults, wires the repository, mappers and use cases by
 * hand, builds a new view model, and pumps the main looper until the state leaves Loading. The
 * test calls opened several times, and each call sets a new default before it builds its own view
 * model. The string helpers build the JSON pieces the landings are made from.
 */
package com.zalrilio.android.fakehome.ui.home.viewmodels

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.fakehome.data.repository.FakeHomeRepositoryImpl
import com.zalrilio.android.fakehome.domain.mapper.ButtonMapper
import com.zalrilio.android.fakehome.domain.mapper.ColorMapper
import com.zalrilio.android.fakehome.domain.mapper.FTUMapper
import com.zalrilio.android.fakehome.domain.mapper.ItemMapper
import com.zalrilio.android.fakehome.domain.mapper.PageMapper
import com.zalrilio.android.fakehome.domain.mapper.ResponseMapper
import com.zalrilio.android.fakehome.domain.mapper.SectionMapper
import com.zalrilio.android.fakehome.domain.mapper.TextConfigurationMapper
import com.zalrilio.android.fakehome.domain.model.FakeHomeStateUI
import com.zalrilio.android.fakehome.domain.usecases.GetFakeHomeUseCase
import com.zalrilio.android.fakehome.domain.usecases.GetItemProductsUseCase
import com.zalrilio.android.fakehome.domain.usecases.GetLoginBannerUseCase
import com.zalrilio.android.fakehome.domain.usecases.GetMainBannerUseCase
import com.zalrilio.android.fakehome.tracking.FakeHomeSender
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FakeHomeViewmodelTest {
    /**
     * The application context only serves the tracking sender the view model is given.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds a text configuration with fixed dark and light colors, so text("login") yields
     * {"color":{...},"text":"login"}.
     */
    private fun text(t: String) = """{"color":{"darkMode":"#FFFFFF","lightMode":"#000000"},"text":"$t"}"""
    /**
     * Products default to the JSON literal null, not an empty array. The title text is the
     * lowercased section name, so MAIN_BANNER carries the title "main_banner", which the test
     * later asserts.
     */
    private fun section(name: String, products: String = "null") =
        """{"sectionName":"$name","isHidden":false,"imageUrl":"https://app.example/$name.png","title":${text(name.lowercase())},"products":$products}"""
    /**
     * The single product the landings use: light background #EEEEEE, title "Tarjeta gratis" and a
     * null ftu.
     */
    private val product = """{"id":"cards","imageUrl":"https://app.example/card.png","backgroundColor":{"darkMode":"#111111","lightMode":"#EEEEEE"},"title":${text("Tarjeta gratis")},"ftu":null}"""

    private fun opened(landing: String): FakeHomeStateUI {
        // The landing under test is given as the NEW_LANDING default before any repository or view
        // model is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("NEW_LANDING" to landing))
        // The mapper graph is built bottom-up, and the text and button mappers are shared by the
        // section, item and page mappers.
        val text = TextConfigurationMapper(ColorMapper())
        val button = ButtonMapper(ColorMapper(), text)
        val fakeHome = GetFakeHomeUseCase(
            FakeHomeRepositoryImpl(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())),
            ResponseMapper(SectionMapper(text, button, ColorMapper(), ItemMapper(ColorMapper(), text, FTUMapper(PageMapper(text, button))))),
        )
        // All three product and banner use cases wrap the same GetFakeHomeUseCase.
        val viewModel = FakeHomeViewmodel(
            CoroutinesDispatcherProvider(), GetItemProductsUseCase(fakeHome), GetLoginBannerUseCase(fakeHome), GetMainBannerUseCase(fakeHome),
            FakeHomeSender(context, emptyList()),
        )
        // Waits at most ten seconds of wall-clock time. Idling runs work posted to the main
        // looper, and the sleep gives work on other threads time to finish. At the deadline the
        // state is returned as it is, possibly still Loading, so the caller's cast or type check
        // fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value == FakeHomeStateUI.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun visitorsBrowseTheProductsAndBannersBeforeLoggingIn() {
        val shown = opened("""{"sections":[${section("MAIN_BANNER")},${section("LOGIN")},${section("PRODUCTS", "[$product]")}]}""")
        // The cast throws, failing the test, if the state is Error or still Loading.
        val landing = (shown as FakeHomeStateUI.Success).fakeLandingUiModel
        assertEquals(listOf("Tarjeta gratis"), landing.products.map { it.title.text })
        assertEquals("#EEEEEE", landing.products.single().backgroundColor.lightMode)
        // The banner titles are the lowercased section names that section() wrote.
        assertEquals("main_banner" to "login", landing.mainBanner!!.title!!.text to landing.loginBanner!!.title!!.text)

        // Banners are optional, products are not.
        val noBanners = opened("""{"sections":[${section("PRODUCTS", "[$product]")}]}""") as FakeHomeStateUI.Success
        // With only a products section, the success state has no main banner and no login banner.
        assertEquals(null to null, noBanners.fakeLandingUiModel.mainBanner to noBanners.fakeLandingUiModel.loginBanner)
        // A landing with only a login banner and no products section is an error, and so is one
        // with no sections at all.
        assertTrue(opened("""{"sections":[${section("LOGIN")}]}""") is FakeHomeStateUI.Error)
        assertTrue(opened("""{"sections":[]}""") is FakeHomeStateUI.Error)
    }
}
