/*
 * Relays the user's upload action as a single ui model: onUserUploadDocumentation starts work on
 * the computation dispatcher, and updateUi switches to the main dispatcher before setting
 * LiveData.value, which must be set on the main thread.
 */
package com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.exchange.model.NotifyUsdStatusUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotifyUsdStatusViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider) :
    ViewModel() {

    private val _uiState = MutableLiveData<NotifyUsdStatusUiModel>()

    val uiState: LiveData<NotifyUsdStatusUiModel>
        get() = _uiState

    private suspend fun updateUi(anyEvent: Event<NullModel>) =
        withContext(dispatcherProvider.main) {
            // Each call builds a new ui model, so observers get a fresh value every time even
            // though the payload is always an empty NullModel.
            _uiState.value = NotifyUsdStatusUiModel(anyEvent)
        }

    fun onUserUploadDocumentation() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(Event(NullModel()))
    }
}
