/*
 * Checks the landing carousel's UI states. landing sets the RECOVERY_V2_ENABLED remote-config
 * default and builds a LandingViewModel over it. It then records every state posted while
 * initLanding runs and returns them in order.
 */
package com.zalrilio.android.landing.ui.landing.viewmodel

import android.app.Application
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.landing.domain.usecase.GetLandingPagesUseCase
import com.zalrilio.android.landing.domain.usecase.IsStartupEnabledUseCase
import com.zalrilio.android.landing.ui.landing.fragment.LandingUiModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingViewModelTest {

    private fun landing(startupV2: Boolean): List<LandingUiModel> {
        // Only a default is set, and on the shared singleton, so the second call replaces the
        // first call's value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("RECOVERY_V2_ENABLED" to startupV2))
        val viewModel = LandingViewModel(CoroutinesDispatcherProvider(), GetLandingPagesUseCase(), IsStartupEnabledUseCase(FirebaseRemoteConfig.getInstance()))
        val models = mutableListOf<LandingUiModel>()
        // observeForever needs no lifecycle, so every emission is recorded; the observer is never
        // removed.
        viewModel.uiState.observeForever { models.add(it) }
        viewModel.initLanding().finishOnMainLooper()
        return models
    }

    @Test
    fun theCarouselShowsItsStoriesAndTheEntryFollowsTheStartupFlag() {
        val shown = landing(startupV2 = true)
        // The first state carries the four pages, each lasting 5000 ms, while the last state
        // carries the startup flag.
        assertEquals(listOf(5000L, 5000L, 5000L, 5000L), shown.first().landingPages!!.map { it.duration })
        assertEquals(true, shown.last().isStartupEnabled)
        assertEquals(false, landing(startupV2 = false).last().isStartupEnabled)
    }
}
