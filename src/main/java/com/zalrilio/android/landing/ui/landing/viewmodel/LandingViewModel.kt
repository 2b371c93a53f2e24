/*
 * Loads landing content on the computation dispatcher and publishes it to the UI as LandingUiModel
 * snapshots through LiveData. initLanding fetches the landing pages and emits them, then reads the
 * startup flag and emits again. Each emission builds a fresh model holding only the value just
 * obtained, so the second snapshot has landingPages null and the first has isStartupEnabled null.
 */
package com.zalrilio.android.landing.ui.landing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.landing.domain.model.LandingPageModel
import com.zalrilio.android.landing.domain.usecase.GetLandingPagesUseCase
import com.zalrilio.android.landing.domain.usecase.IsStartupEnabledUseCase
import com.zalrilio.android.landing.ui.landing.fragment.LandingUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getLandingPagesUseCase: GetLandingPagesUseCase,
    private val isStartupEnabledUseCase: IsStartupEnabledUseCase
) : ViewModel() {

    private val uiLiveData: MutableLiveData<LandingUiModel> = MutableLiveData<LandingUiModel>()
    val uiState: LiveData<LandingUiModel>
        get() = uiLiveData

    private suspend fun emitUiModel(
        landingPages: List<StoryModel<LandingPageModel>>? = null,
        startupEnabled: Boolean? = null
    ) {
        // LiveData.value may only be set on the main thread, so this switch away from the
        // computation dispatcher is required.
        withContext(dispatcherProvider.main) {
            uiLiveData.value =
                LandingUiModel(
                    landingPages = landingPages,
                    isStartupEnabled = startupEnabled
                )
        }
    }

    /**
     * Returns the Job so callers can wait on or cancel the load; viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun initLanding(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val landingPages = getLandingPagesUseCase.getLandingPages()
            emitUiModel(
                landingPages = landingPages
            )
            val startupEnabled = isStartupEnabledUseCase.isRecoveryV2Enabled()
            emitUiModel(
                startupEnabled = startupEnabled
            )
        }
    }
}
