/*
 * Runs the screen that edits one remote config entry. fetchRemoteConfig records the key and loads
 * the entry into uiState, and onConfigChange holds the user's edits. applyConfig writes the edited
 * value and resetConfig removes it, and each then reloads the entry. Both run on the computation
 * dispatcher.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.runtime_config.data.remote.DebugRemoteConfigRepository
import com.zalrilio.android.runtime_config.domain.usecase.GetRemoteInfoAsModelUseCase
import com.zalrilio.android.runtime_config.presentation.firebase.edit.model.EditRemoteConfigEvent
import com.zalrilio.android.runtime_config.presentation.firebase.edit.model.EditRemoteConfigUiModel
import com.zalrilio.android.runtime_config.util.removeRemoteItem
import com.zalrilio.android.runtime_config.util.setRemoteValue
import com.google.common.base.Optional

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EditRemoteConfigViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val debugRemoteConfigRepository: Optional<DebugRemoteConfigRepository>,
    private val getRemoteInfoAsItemsUseCase: GetRemoteInfoAsModelUseCase,
) : ViewModel() {

    /**
     * Only fetchRemoteConfig sets this, so calling applyConfig or resetConfig first reads it
     * uninitialized and throws.
     */
    private lateinit var key: String

    private val mutableUiState = MutableStateFlow(EditRemoteConfigUiModel())
    val uiState: StateFlow<EditRemoteConfigUiModel> = mutableUiState

    private val mutableEvents = MutableLiveData<EditRemoteConfigEvent>()
    val events: LiveData<EditRemoteConfigEvent>
        get() = mutableEvents

    /**
     * LiveData.value may only be set on the main thread, which is why this switches context.
     */
    private suspend fun sendEvent(model: NullModel) = withContext(dispatcherProvider.main) {
        mutableEvents.value = EditRemoteConfigEvent(Event(model))
    }

    fun applyConfig() = viewModelScope.launch(dispatcherProvider.computation) {
        debugRemoteConfigRepository.setRemoteValue(key, mutableUiState.value.value)
        getRemoteInfoAsItemsUseCase(key).run {
            // The with-methods return the same instance, which StateFlow treats as unchanged and
            // does not emit again; the Compose state inside it carries the update.
            mutableUiState.update {
                it.withValue(value).withRemoteLabel(info)
            }
        }
        sendEvent(NullModel())
    }

    fun fetchRemoteConfig(key: String) = viewModelScope.launch(dispatcherProvider.computation) {
        this@EditRemoteConfigViewModel.key = key
        getRemoteInfoAsItemsUseCase(key).run {
            mutableUiState.update {
                // withLabel creates a new object, so this emission does reach collectors; the
                // value and info are then set on that object.
                it.withLabel(key).withValue(value).withRemoteLabel(info)
            }
        }
    }

    fun onConfigChange(newValue: String) {
        mutableUiState.update {
            it.withValue(newValue)
        }
    }

    /**
     * After the removal the use case is queried again, so the UI shows whatever value now applies
     * to key.
     */
    fun resetConfig() = viewModelScope.launch(dispatcherProvider.computation) {
        debugRemoteConfigRepository.removeRemoteItem(key)
        getRemoteInfoAsItemsUseCase(key).run {
            mutableUiState.update {
                it.withValue(value).withRemoteLabel(info)
            }
        }
    }
}
