/*
 * Publishes UI state for the expired-order error screen. Callers set order and then call
 * showInitialData to emit it as an event, while onClickButton emits a recreate-success event. Both
 * launch on the computation dispatcher and switch to main to set the LiveData. Each emission
 * replaces the whole model, so the other field becomes null.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ErrorExpiredOrderViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    val uiModelLiveData: LiveData<ErrorExpiredOrderUiModel>
        get() = mutableUiModelLiveData

    private val mutableUiModelLiveData: MutableLiveData<ErrorExpiredOrderUiModel> =
        MutableLiveData()
    /**
     * Read only when the showInitialData coroutine runs; if it is still null then, nothing is
     * emitted.
     */
    var order: ShowErrorExpiredOrder? = null

    private suspend fun emitUiModel(
        showSuccessRecreateOrder: Event<NullModel>? = null,
        showInitialData: Event<ShowErrorExpiredOrder>? = null
    ) {
        withContext(dispatcherProvider.main) {
            mutableUiModelLiveData.value = ErrorExpiredOrderUiModel(
                showInitialData = showInitialData,
                showSuccessRecreateOrder = showSuccessRecreateOrder
            )
        }
    }

    fun onClickButton() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showSuccessRecreateOrder = Event(NullModel()))
    }

    fun showInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        order?.let { emitUiModel(showInitialData = Event(it)) }
    }
}
