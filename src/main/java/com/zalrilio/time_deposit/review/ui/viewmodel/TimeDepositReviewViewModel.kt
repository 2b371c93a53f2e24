/*
 * Keeps the review screen's state in one StateFlow of TimeDepositReviewUiModel and changes it only
 * through copy-based updates. getTimeDepositReview loads the review and stores it as Success.
 * confirmTimeDeposit turns on the button loader, fetches the congrats model, and may send a
 * creation analytics event before storing the result. The bottom sheet methods set or clear a
 * single sheet field. The two loading methods launch in viewModelScope on the computation
 * dispatcher and return their Job, so they are cancelled when the ViewModel is cleared.
 */
package com.zalrilio.time_deposit.review.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.time_deposit.analytics.TimeDepositAnalyticsSender
import com.zalrilio.time_deposit.analytics.TimeDepositEvent
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.review.domain.usecase.GetTimeDepositCongratsUseCase
import com.zalrilio.time_deposit.review.domain.usecase.GetTimeDepositReviewUseCase
import com.zalrilio.time_deposit.review.ui.model.TimeDepositReviewBottomSheetState
import com.zalrilio.time_deposit.review.ui.model.TimeDepositReviewState
import com.zalrilio.time_deposit.review.ui.model.TimeDepositReviewUiModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TimeDepositReviewViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTimeDepositReviewUseCase: GetTimeDepositReviewUseCase,
    private val getTimeDepositCongratsUseCase: GetTimeDepositCongratsUseCase,
    private val timeDepositAnalyticsSender: TimeDepositAnalyticsSender,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(TimeDepositReviewUiModel())
    /**
     * Exposes the same flow under the read-only StateFlow type, so callers can collect but not
     * emit.
     */
    val uiState: StateFlow<TimeDepositReviewUiModel> = mutableUiState

    /**
     * Only a Success state is ever written here; until the use case returns, the screen keeps
     * whatever review state it had before.
     */
    fun getTimeDepositReview(timeDepositReviewArgument: TimeDepositReviewArgument) = viewModelScope.launch(dispatcherProvider.computation) {
        val review = getTimeDepositReviewUseCase.getReview(timeDepositReviewArgument)
        // update does an atomic read-modify-write, so changes made concurrently by the other
        // methods to other fields are not lost.
        mutableUiState.update { it.copy(timeDepositReviewState = TimeDepositReviewState.Success(timeDepositReviewModel = review)) }
    }

    fun resetUiState() = mutableUiState.update { it.copy(timeDepositReviewBottomSheetState = null) }

    fun confirmTimeDeposit(timeDepositReviewArgument: TimeDepositReviewArgument) = viewModelScope.launch(dispatcherProvider.computation) {
        // Set before the suspending call so the button shows loading for the whole time the
        // congrats request runs.
        mutableUiState.update { it.copy(showButtonLoading = true) }
        val model = getTimeDepositCongratsUseCase.getCongrats(timeDepositReviewArgument)

        // The type check smart-casts the argument to Simulation, which makes dueDate and
        // returnAmount reachable; any other argument type, or a non-success model, sends no event.
        if (model is TimeDepositCongratsModel.TimeDepositCongratsSuccess &&
            timeDepositReviewArgument is TimeDepositReviewArgument.Simulation
        ) {
            // A null dueDate skips the event. The amount is formatted from cents before it is
            // sent.
            timeDepositReviewArgument.dueDate?.let { endDate ->
                timeDepositAnalyticsSender.dispatch(
                    event = TimeDepositEvent.TrackTimeDepositCreated(
                        amount = timeDepositReviewArgument.returnAmount.formatCentsLong(),
                        time = endDate,
                    ),
                )
            }
        }

        // The loading flag is cleared and the congrats model is set in one update, so a collector
        // sees both changes together.
        mutableUiState.update { it.copy(showButtonLoading = false, timeDepositCongratsModel = model) }
    }

    /**
     * A single field holds the sheet state, so this replaces any sheet already set, and
     * resetUiState clears it.
     */
    fun showOthersSimulationBottomSheet() = mutableUiState.update {
        it.copy(timeDepositReviewBottomSheetState = TimeDepositReviewBottomSheetState.OthersSimulationBottomSheet())
    }

    fun showUvaBottomSheet() = mutableUiState.update {
        it.copy(timeDepositReviewBottomSheetState = TimeDepositReviewBottomSheetState.UvaBottomSheet())
    }
}
