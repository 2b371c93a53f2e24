/*
 * Exposes the remote config list as observable UI state and lets the screen reload or reset it.
 * Both operations launch a coroutine in the view model scope on the computation dispatcher. Each
 * one reads all options through the optional repository and replaces the list in the single state
 * flow.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.runtime_config.data.remote.DebugRemoteConfigRepository
import com.zalrilio.android.runtime_config.presentation.firebase.list.model.RemoteConfigUiModel
import com.zalrilio.android.runtime_config.util.getAll
import com.zalrilio.android.runtime_config.util.resetRemoteConfigs
import com.google.common.base.Optional
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Our view model that manages current state.
 *
 */
class FirebaseRemoteConfigViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val debugRemoteConfigRepository: Optional<DebugRemoteConfigRepository>,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(RemoteConfigUiModel())
    /**
     * Read-only view of the state for collectors; only this class writes to it.
     */
    val uiState: StateFlow<RemoteConfigUiModel> = mutableUiState

    fun fetchRemoteConfigs(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update {
            it.copy(remoteConfigOptions = debugRemoteConfigRepository.getAll())
        }
    }

    fun resetConfig(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // The reset runs before the re-read in the same coroutine, so the list is read only after
        // the reset call returns.
        debugRemoteConfigRepository.resetRemoteConfigs()
        mutableUiState.update {
            it.copy(remoteConfigOptions = debugRemoteConfigRepository.getAll())
        }
    }
}
