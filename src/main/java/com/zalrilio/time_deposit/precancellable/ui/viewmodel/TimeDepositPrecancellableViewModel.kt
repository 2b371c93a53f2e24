/*
 * Holds the screen state for cancelling a time deposit early in one StateFlow and changes it from
 * two background jobs and one direct call. A simulation request runs its use case on the
 * computation dispatcher. It then stores either a Success state with the data or an error state
 * built from the returned errors. A confirmation first turns on the button loader and then stores
 * the confirm use case's response as the congrats model. Every write goes through update, which
 * copies the current model, so fields that a step does not touch are kept.
 */
package com.zalrilio.time_deposit.precancellable.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositConfirmCancelUseCase
import com.zalrilio.time_deposit.precancellable.domain.usecase.GetTimeDepositSimulateCancelUseCase
import com.zalrilio.time_deposit.precancellable.ui.model.TimeDepositPrecancellableState
import com.zalrilio.time_deposit.precancellable.ui.model.TimeDepositPrecancellableUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TimeDepositPrecancellableViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTimeDepositSimulateCancelUseCase: GetTimeDepositSimulateCancelUseCase,
    private val getTimeDepositConfirmCancelUseCase: GetTimeDepositConfirmCancelUseCase,
) : ViewModel() {

    /**
     * Starts from the model's default values until the first simulate, confirm or showError call
     * changes it.
     */
    private val mutableUiState = MutableStateFlow(TimeDepositPrecancellableUiModel())

    /**
     * Exposed as the read-only StateFlow type, so collectors can observe the state but cannot
     * write it.
     */
    val uiState: StateFlow<TimeDepositPrecancellableUiModel> = mutableUiState

    /**
     * Returns the launched Job so a caller can wait for it or cancel it; cancelling the view
     * model's scope also stops it.
     */
    fun confirmTimeDepositConfirmCancel(timeDepositId: String, simulationId: String): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            mutableUiState.update {
                // Set before the use case is called, so the button shows its loader for as long as
                // the confirmation is running.
                it.copy(showButtonLoading = true)
            }

            // The use case runs inside the update block, so it is called again if the state changed meanwhile
            mutableUiState.update {
                val response = getTimeDepositConfirmCancelUseCase(timeDepositId, simulationId)
                it.copy(
                    congratsModel = response,
                )
            }
        }

    fun getTimeDepositSimulateCancel(
        timeDepositId: String,
        investedCapital: String,
        currency: TimeDepositCurrency
    ): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The use case suspends here, before any state change, so the UI keeps its previous
            // state until a Result arrives.
            val response = getTimeDepositSimulateCancelUseCase(timeDepositId, investedCapital, currency)
            when (response) {
                is Result.Success -> {
                    mutableUiState.update {
                        // Only the state field is replaced; the loading flag and the congrats
                        // model carry over through copy.
                        it.copy(
                            state = TimeDepositPrecancellableState.Success(response.data)
                        )
                    }
                }
                is Result.Error -> {
                    mutableUiState.update {
                        // The errors from the failed Result are wrapped in
                        // TimeDepositErrorState.Error and handed to withErrorState.
                        it.withErrorState(TimeDepositErrorState.Error(response.errors))
                    }
                }
            }
        }

    /**
     * Runs on the caller's thread without launching a coroutine, so the message error is written
     * before this call returns.
     */
    fun showError(message: String) {
        mutableUiState.update {
            it.withErrorState(TimeDepositErrorState.ErrorWithMessage(message))
        }
    }
}
