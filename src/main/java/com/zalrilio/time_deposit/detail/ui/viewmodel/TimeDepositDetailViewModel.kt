/*
 * Holds the detail screen's state in one MutableStateFlow and exposes it read-only as uiState.
 * Each public method changes that state only through update, which applies the change atomically
 * against the current value. loadTimeDepositDetail runs the use case on the computation dispatcher
 * and folds either a success or an error into the state. syncDetail and clearDetail then reapply
 * or null out the precancellable alert, and showErrorMessage sets an error built from a plain
 * message.
 */
package com.zalrilio.time_deposit.detail.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.detail.domain.usecase.GetTimeDepositDetailUseCase
import com.zalrilio.time_deposit.detail.ui.model.TimeDepositDetailState
import com.zalrilio.time_deposit.detail.ui.model.TimeDepositDetailUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TimeDepositDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTimeDepositDetailUseCase: GetTimeDepositDetailUseCase
) : ViewModel() {

    /**
     * Starts from a default-constructed UiModel, so collectors get a value before any load
     * finishes.
     */
    private val uiStateFlow: MutableStateFlow<TimeDepositDetailUiModel> =
        MutableStateFlow(value = TimeDepositDetailUiModel())
    /**
     * This is the same flow object under its read-only type, so only this class can write to it.
     */
    val uiState: StateFlow<TimeDepositDetailUiModel> = this.uiStateFlow

    /**
     * Returns the launched Job so the caller can join or cancel it. The work is also cancelled
     * with viewModelScope when the ViewModel is cleared.
     */
    fun loadTimeDepositDetail(
        id: String
    ): Job {
        return this.viewModelScope.launch(
            context = this.dispatcherProvider.computation,
            block = {
                this@TimeDepositDetailViewModel.getTimeDepositDetailUseCase(
                    id = id
                ).also {
                    // On success the detail model and its precancellable model are copied in, and
                    // then its alert is applied. All of this happens inside one update, so
                    // collectors only see the finished value.
                    result ->
                    when (result) {
                        is Result.Success -> {
                            this@TimeDepositDetailViewModel.uiStateFlow.update {
                                it.copy(
                                    detailState = TimeDepositDetailState.Success(
                                        timeDepositDetailModel = result.data,
                                    ),
                                    timeDepositPrecancellableModel = result.data.precancellableModel
                                ).withPrecancellableAlert(result.data.precancellableAlert)
                            }
                        }
                        is Result.Error -> {
                            // The result's error list is wrapped in TimeDepositErrorState.Error
                            // and handed to withErrorState.
                            this@TimeDepositDetailViewModel.uiStateFlow.update {
                                it.withErrorState(
                                    errorState = TimeDepositErrorState.Error(
                                        errors = result.errors
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Reapplies the alert stored in the last successful detail model, and does nothing unless
     * detailState is Success.
     */
    fun syncDetail() {
        // Kept in a local so the is-check smart-casts it to Success.
        val state = this.uiStateFlow.value.detailState
        if (state is TimeDepositDetailState.Success) {
            this.uiStateFlow.update {
                it.withPrecancellableAlert(precancellableAlert = state.timeDepositDetailModel.precancellableAlert)
            }
        }
    }

    /**
     * Passes null to withPrecancellableAlert; while detailState stays Success, syncDetail can
     * bring the alert back.
     */
    fun clearDetail() {
        this.uiStateFlow.update {
            it.withPrecancellableAlert(precancellableAlert = null)
        }
    }

    /**
     * Builds the error from a caller-supplied message instead of a use-case error list.
     */
    fun showErrorMessage(
        message: String
    ) =
        this.uiStateFlow.update {
            it.withErrorState(
                errorState = TimeDepositErrorState.ErrorWithMessage(
                    message = message
                )
            )
        }
}
