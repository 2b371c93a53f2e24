package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the top FTU screen; its only state is the bottom sheet request.
 */
class CryptoFtuTopViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    // region Public Members
    // LiveData to hold UI model for the top FTU screen
    private val uiModelLiveData = MutableLiveData<CryptoFtuTopUiModel>()
    val uiModel: LiveData<CryptoFtuTopUiModel> = uiModelLiveData
    // endregion

    // region Private Methods
    // Emits a UI model indicating whether to show the FTU bottom sheet
    private suspend fun emitUiModel(
        showNextStep: Event<NullModel>
    ){
        // LiveData value must be set on the main thread, so this switches from the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CryptoFtuTopUiModel(
                showFtuBottomSheet = showNextStep
            )
        }
    }
    // endregion

    // region Public Methods
    // Called when user clicks the start button; triggers the FTU bottom sheet
    fun onClickStart() = viewModelScope.launch (dispatcherProvider.computation) {
        // A new Event is built on every click, so each click posts a fresh bottom sheet request.
        emitUiModel(Event(NullModel()))
    }
    // endregion
}
