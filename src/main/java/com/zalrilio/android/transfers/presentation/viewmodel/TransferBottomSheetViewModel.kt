/*
 * Holds a transfer bottom sheet's state as one LiveData of TransferBottomSheetUiModel.
 * fetchButtons publishes the buttons loaded by the use case, and onButtonSelected publishes the
 * chosen button wrapped in an Event. Both go through updateUi, which builds a whole new model each
 * time. As a result, a selection publishes null buttons, and a fetch publishes an Event holding
 * null.
 */
package com.zalrilio.android.transfers.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transfers.presentation.domain.usecase.GetTransfersButtonsUseCase
import com.zalrilio.android.transfers.presentation.model.TransferBottomSheetUiModel
import com.zalrilio.android.transfers.presentation.model.TransferButton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferBottomSheetViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTransfersButtonsUseCase: GetTransfersButtonsUseCase
) : ViewModel() {

    /**
     * Mutable only here and exposed read-only through getUiState.
     */
    private val uiState = MutableLiveData<TransferBottomSheetUiModel>()


    fun getUiState(): LiveData<TransferBottomSheetUiModel> {
        return uiState
    }

    /**
     * Switches to the main dispatcher because LiveData.setValue must run on the main thread.
     */
    private suspend fun updateUi(
        next: TransferButton? = null,
        buttons: List<TransferButton>? = null
    ) = withContext(dispatcherProvider.main) {
        uiState.value = TransferBottomSheetUiModel(
            Event(next),
            buttons
        )
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
     */
    fun fetchButtons() = viewModelScope.launch(dispatcherProvider.computation) {
        val buttons = getTransfersButtonsUseCase.getButtons()
        updateUi(buttons = buttons)
    }

    fun onButtonSelected(button: TransferButton) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        // The first positional argument is next, and buttons keeps its null default.
        updateUi(button)
    }
}
