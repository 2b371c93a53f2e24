/*
 * Drives a debug screen that edits three values which are stored through extension functions on an
 * optional ConfigRepository. initConfig loads the stored values into one DebugConfigUiModel, and
 * the update methods edit its fields as the user types. applyConfig first unpairs and logs out. It
 * then stores tertiary as user id, secondary as hub URL and primary as hub port, and posts a
 * one-shot event. resetConfig stores null for all three and reloads the fields.
 */
package com.zalrilio.android.runtime_config.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.runtime_config.data.repository.ConfigRepository
import com.zalrilio.android.runtime_config.presentation.home.model.DebugConfigEvent
import com.zalrilio.android.runtime_config.presentation.home.model.DebugConfigUiModel
import com.zalrilio.android.runtime_config.util.getHubPort
import com.zalrilio.android.runtime_config.util.getHubUrl
import com.zalrilio.android.runtime_config.util.getUserId
import com.zalrilio.android.runtime_config.util.setHubPort
import com.zalrilio.android.runtime_config.util.setHubUrl
import com.zalrilio.android.runtime_config.util.setUserId
import com.zalrilio.android.security.pin.usecase.UnPairAndLogoutUseCase
import com.google.common.base.Optional
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DebugConfigViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val unPairAndLogoutUseCase: UnPairAndLogoutUseCase,
    private val debugHubRepository: Optional<ConfigRepository>
) : ViewModel() {
    /**
     * The model is changed in place, so update gets back an equal object and the flow does not
     * emit again. The screen sees edits through the model's Compose state instead.
     */
    private val mutableUiState: MutableStateFlow<DebugConfigUiModel> =
        MutableStateFlow(DebugConfigUiModel())
    val uiState: StateFlow<DebugConfigUiModel> = mutableUiState
    /**
     * Carries the one-shot event that applyConfig sends after storing the values.
     */
    private val events = MutableLiveData<DebugConfigEvent>()

    fun getEvents(): LiveData<DebugConfigEvent> = events

    /**
     * Until this runs, all three fields hold empty strings.
     */
    fun initConfig() = viewModelScope.launch(dispatcherProvider.computation) {
        refreshState()
    }

    fun updatePrimaryValue(newValue: String) {
        mutableUiState.update { it.withPrimaryValue(newValue) }
    }

    fun updateSecondaryValue(newValue: String) {
        mutableUiState.update { it.withSecondaryValue(newValue) }
    }

    fun updateTertiaryValue(newValue: String) {
        mutableUiState.update { it.withTertiaryValue(newValue) }
    }

    /**
     * The unpair and logout step finishes before any value is stored. The event is sent only after
     * all three values are written.
     */
    fun applyConfig() = viewModelScope.launch(dispatcherProvider.computation) {
        unPairAndLogoutUseCase.unPairAndLogout()
        debugHubRepository.setUserId(mutableUiState.value.tertiaryValue)
        debugHubRepository.setHubUrl(mutableUiState.value.secondaryValue)
        debugHubRepository.setHubPort(mutableUiState.value.primaryValue)
        sendEvent(
            NullModel()
        )
    }

    /**
     * Writing null for each value, then reloading, makes each field show what the getter returns,
     * or an empty string if that is null.
     */
    fun resetConfig() = viewModelScope.launch(dispatcherProvider.computation) {
        debugHubRepository.setUserId(null)
        debugHubRepository.setHubUrl(null)
        debugHubRepository.setHubPort(null)

        refreshState()
    }

    // Loads the stored values into the UI state in a single update.
    private fun refreshState() {
        mutableUiState.update {
            // A null from any getter is shown as an empty string.
            it.withTertiaryValue(debugHubRepository.getUserId() ?: "")
                .withSecondaryValue(debugHubRepository.getHubUrl() ?: "")
                .withPrimaryValue(debugHubRepository.getHubPort() ?: "")
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so the assignment switches to the main
     * dispatcher.
     */
    private suspend fun sendEvent(event: NullModel) {
        withContext(dispatcherProvider.main) {
            events.value = DebugConfigEvent(Event(event))
        }
    }
}
