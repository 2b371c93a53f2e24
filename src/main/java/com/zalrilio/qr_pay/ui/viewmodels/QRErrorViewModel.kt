/*
 * Publishes the QR error screen's state through LiveData. Calling onRetry, or its alias retry,
 * launches a coroutine on the computation dispatcher, which then switches to the main dispatcher.
 * There it posts a model holding two new one-shot events, each wrapping an empty NullModel.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.domain.models.QrErrorUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRErrorViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val uiState = MutableLiveData<QrErrorUiModel>()

    private suspend fun updateUi(hide: NullModel, onRetry: NullModel) {
        // LiveData.value may only be set on the main thread, hence the switch.
        withContext(dispatcherProvider.main) {
            uiState.value = QrErrorUiModel(
                Event(hide),
                Event(onRetry)
            )
        }
    }

    fun getUiState() = uiState as LiveData<QrErrorUiModel>
    fun retry() = onRetry()

    fun onRetry(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(NullModel(), NullModel())
        }
    }
}
