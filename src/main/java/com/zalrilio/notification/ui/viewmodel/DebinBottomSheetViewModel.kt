/*
 * Checks whether the account balance in a transfer request's currency covers its amount, and
 * publishes the outcome as UI state. getUserBalance runs on the computation dispatcher, emits a
 * loading state, waits for the balance lookup, then emits an insufficient-amount, success or error
 * state. Every emission goes through emitUiModel, which switches to the main dispatcher before
 * writing uiModelLiveData.
 */
package com.zalrilio.notification.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.notification.model.types.IncomingTransferRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebinBottomSheetViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase
) : ViewModel() {
    val uiModelLiveData = MutableLiveData<DebinUiModel>()

    suspend fun emitUiModel(showLoading: Boolean = false,
                            showError: Event<List<ServerError>>? = null,
                            showSuccess: Event<NullModel>? = null,
                            showIsInsufficientAmount: Event<NullModel>? = null
    ) {
        // LiveData's value setter must run on the main thread, while getUserBalance calls this
        // from the computation dispatcher.
        withContext(dispatcherProvider.main) {
            // A new model replaces the old one, so any flag not passed falls back to its default,
            // which clears loading once a result arrives.
            uiModelLiveData.value = DebinUiModel(
                    showLoading = showLoading,
                    showError = showError,
                    showSuccess = showSuccess,
                    showIsInsufficientAmount = showIsInsufficientAmount
            )
        }
    }

    fun getUserBalance(incomingTransferRequest: IncomingTransferRequest) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)
        val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(incomingTransferRequest.getCurrency())
        if (result is Result.Success) {
            // The requested amount is more than the available balance
            if (incomingTransferRequest.getAmount() > result.data) {
                emitUiModel(showIsInsufficientAmount =  Event(NullModel()))
            }else{
                emitUiModel(showSuccess = Event(NullModel()))
            }
        }else if (result is Result.Error){
            emitUiModel(showError = Event(result.errors))
        }
    }

    data class DebinUiModel(
        val showLoading: Boolean? = null,
        val showError: Event<List<ServerError>>? = null,
        val showSuccess: Event<NullModel>? = null,
        val showIsInsufficientAmount: Event<NullModel>? = null,
    )
}
