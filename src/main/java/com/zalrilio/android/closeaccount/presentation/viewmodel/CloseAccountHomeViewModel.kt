/*
 * Loads a simulation of closing the account for the home screen and publishes it through one
 * LiveData of CloseAccountHomeUIModel. simulateCloseAccount runs the use case on the computation
 * dispatcher. It first emits a loading state, then one carrying either the simulation result or
 * the server errors. Every write goes through emitUiState on the main dispatcher.
 */
package com.zalrilio.android.closeaccount.presentation.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.closeaccount.domain.model.SimulateCloseAccountModel
import com.zalrilio.android.closeaccount.domain.usecase.SimulateCloseAccountUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("NullSafeMutableLiveData")
class CloseAccountHomeViewModel(
    private val simulateCloseAccountUseCase: SimulateCloseAccountUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiState = MutableLiveData<CloseAccountHomeUIModel>()
    data class CloseAccountHomeUIModel(
        val showSuccessSimulate: SimulateCloseAccountModel? = null,
        val showLoading: Boolean? = null,
        val showError: Event<List<ServerError>>? = null,
    )

    /**
     * Replaces the whole model, so omitted fields fall back to null and showLoading falls back to
     * false. The success or error emission therefore also ends the loading state.
     */
    private suspend fun emitUiState(
        showSuccessSimulate: SimulateCloseAccountModel? = null,
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null
    ) = withContext(dispatcherProvider.main) {
        uiState.value = CloseAccountHomeUIModel(
            showSuccessSimulate,
            showLoading,
            showError
        )
    }
    fun getUiState(): LiveData<CloseAccountHomeUIModel> = uiState

    /**
     * Repeated calls start parallel coroutines without cancelling earlier ones, and the last one
     * to finish decides the final state.
     */
    fun simulateCloseAccount() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(showLoading = true)
        when (val result = simulateCloseAccountUseCase.simulateCloseAccount()) {
            is Result.Success -> emitUiState(showSuccessSimulate = result.data)
            is Result.Error -> emitUiState(showError = Event(result.errors))
        }
    }

}
