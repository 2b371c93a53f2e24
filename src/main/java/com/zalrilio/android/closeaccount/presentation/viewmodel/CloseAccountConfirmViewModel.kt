/*
 * Drives the close-account confirmation screen through one LiveData of CloseAccountConfirmUIModel.
 * closeAccount sends the entered pin, and deleteClient removes the client. Each runs its use case
 * on the computation dispatcher and first emits a loading state. It then emits a single state
 * carrying either the success payload or the server errors. Every write goes through emitUiState
 * on the main dispatcher, and observers read the stream via getUiState.
 */
package com.zalrilio.android.closeaccount.presentation.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.closeaccount.api.domain.CloseAccountUseCase
import com.zalrilio.android.closeaccount.api.domain.DeleteClientUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("NullSafeMutableLiveData")
class CloseAccountConfirmViewModel(
    private val closeAccountUseCase: CloseAccountUseCase,
    private val deleteClientUseCase: DeleteClientUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiState = MutableLiveData<CloseAccountConfirmUIModel>()
    data class CloseAccountConfirmUIModel(
        val successCloseAccount: NullModel? = null,
        val successClientDelete: NullModel? = null,
        val showLoading: Boolean? = null,
        val showError: Event<List<ServerError>>? = null,
    )

    /**
     * Builds a fresh model from the arguments alone, so each emission clears any field not passed.
     * For example, emitUiState(showError = e) yields showLoading false and both successes null,
     * which is how the loading state ends. The write switches to the main dispatcher because the
     * callers run on the computation one.
     */
    private suspend fun emitUiState(
        successCloseAccount: NullModel? = null,
        successClientDelete: NullModel? = null,
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null
    ) = withContext(dispatcherProvider.main) {
        uiState.value = CloseAccountConfirmUIModel(
            successCloseAccount,
            successClientDelete,
            showLoading,
            showError
        )
    }



    /**
     * Each call launches its own coroutine and nothing cancels an earlier one, so overlapping
     * calls interleave their loading and result states.
     */
    fun closeAccount(pin: String) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(showLoading = true)
        when (val result = closeAccountUseCase.closeAccount(pin)) {
            is Result.Success -> emitUiState(successCloseAccount = result.data)
            is Result.Error -> emitUiState(showError = Event(result.errors))
        }
    }
    fun deleteClient() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(showLoading = true)
        when (val result = deleteClientUseCase.deleteClient()) {
            is Result.Success -> emitUiState(successClientDelete = result.data)
            is Result.Error -> emitUiState(showError = Event(result.errors))
        }
    }
    fun getUiState() : LiveData<CloseAccountConfirmUIModel> = uiState
}
