/*
 * Keeps the time deposit simulation screen state in one MutableStateFlow, exposed read-only as
 * uiState. getSimulationDates loads the selectable dates, calendar config and currency warning.
 * The user then picks a listed date or adds a custom one. simulateTimeDeposit turns the selected
 * date into a review argument and may send an analytics event. The review argument stays in state
 * until clearReviewArgument removes it, and the one-line methods at the end forward to the others
 * under different names.
 */
package com.zalrilio.time_deposit.simulation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.time_deposit.analytics.TimeDepositAnalyticsSender
import com.zalrilio.time_deposit.analytics.TimeDepositEvent
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel
import com.zalrilio.time_deposit.simulation.domain.usecase.GetLegalWarningUvaUseCase
import com.zalrilio.time_deposit.simulation.domain.usecase.GetTimeDepositReviewUseCase
import com.zalrilio.time_deposit.simulation.domain.usecase.TimeDepositSimulationDateListUseCase
import com.zalrilio.time_deposit.simulation.domain.usecase.getTimeDepositSimulation
import com.zalrilio.time_deposit.simulation.domain.usecase.onCustomDateSelected
import com.zalrilio.time_deposit.simulation.ui.model.dates
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationState
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TimeDepositSimulationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val timeDepositAnalyticsSender: TimeDepositAnalyticsSender,
    private val timeDepositSimulationDateListUseCase: TimeDepositSimulationDateListUseCase,
    private val buildReviewModelUseCase: GetTimeDepositReviewUseCase,
    private val getLegalWarningUvaUseCase: GetLegalWarningUvaUseCase
) : ViewModel() {

    /**
     * Every method changes this through update, whose atomic compare-and-set keeps coroutines on
     * the computation dispatcher and UI-thread callers from losing each other's writes.
     */
    private val mutableUiState =
        MutableStateFlow(TimeDepositSimulationUiModel())
    val uiState: StateFlow<TimeDepositSimulationUiModel>
        get() = mutableUiState

    fun customDateSelected(amount: Long, time: Long, currency: TimeDepositCurrency): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The custom date is computed before the state check, so it is discarded if the screen
            // is not in Success.
            val customDateModel = timeDepositSimulationDateListUseCase.onCustomDateSelected(amount, time, currency)
            (mutableUiState.value.state as? TimeDepositSimulationState.Success)?.run {
                // For an empty list all() returns true, but size 0 then falls through to the else
                // branch.
                val allUva = dates.all { it.currency.isUva() }
                // Once the list is full, the first date is dropped before appending the custom one
                val updatedList = when {
                    // Example: four non-UVA dates lose the first and gain the custom one, staying
                    // at four; an all-UVA list is held at three the same way.
                    dates.size > 3 && !allUva -> dates.drop(1) + customDateModel
                    dates.size > 2 && allUva -> dates.drop(1) + customDateModel
                    else -> dates + customDateModel
                }
                mutableUiState.update { it ->
                    it.withSelectedDate(customDateModel)
                    it.withState(TimeDepositSimulationState.Success(updatedList))
                }
            }
        }

    /**
     * It is required to get the selectableDate and the calendarConfigModel
     * to display and calculate the Time Deposit simulation
     *
     * @param amount The amount of the time deposit
     * @param currency The currency of the time deposit
     */
    fun getSimulationDates(amount: Long, currency: TimeDepositCurrency): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Only Error and Success are handled; any other Result leaves the state untouched.
            val result = timeDepositSimulationDateListUseCase.getTimeDepositSimulation(amount, currency)
            if (result is Result.Error) {
                mutableUiState.update { state ->
                    state.withState(TimeDepositSimulationState.Error(result.errors))
                }
                // Returning here leaves the calendar, selection and warning from any earlier load
                // in place.
                return@launch
            }
            if (result is Result.Success) {
                mutableUiState.update { state ->
                    state.withState(TimeDepositSimulationState.Success(result.data.selectableDate))
                    state.withCalendar(result.data.calendarConfigModel)
                    // firstOrNull keeps an empty date list from throwing and leaves the previous
                    // selection as is.
                    result.data.selectableDate.firstOrNull()?.let { state.withSelectedDate(it) }
                    // The warning depends only on the currency, so it is fetched again on each
                    // successful load.
                    state.withWarning(getLegalWarningUvaUseCase.getLegalWarning(currency))
                    state
                }
            }
        }

    fun clearReviewArgument() {
        mutableUiState.update { state ->
            state.clearReviewArgument()
        }
    }

    fun selectDate(selectedItem: TimeDepositSimulationDateModel) {
        mutableUiState.update { state ->
            state.withSelectedDate(selectedItem)
        }
    }

    fun showErrorMessage(message: String) {
        mutableUiState.update { state ->
            state.withErrorState(
                TimeDepositErrorState.ErrorWithMessage(message)
            )
        }
    }

    fun simulateTimeDeposit(): Job = viewModelScope.launch {
        // Without a selected date there is nothing to review, so nothing happens.
        val selected = mutableUiState.value.selectedDate ?: return@launch
        // The analytics event needs a finished date; without one, the review is still built but no
        // event is sent.
        selected.finishedDate?.let {
            timeDepositAnalyticsSender.dispatch(
                TimeDepositEvent.TrackTimeDepositSimulationAmountAndTime(
                    selected.returnAmount.formatCentsLong(),
                    it
                )
            )
        }
        // update may rerun its lambda if another write races it, so buildReview can be called more
        // than once.
        mutableUiState.update { state ->
            state.withReviewArgument(buildReviewModelUseCase.buildReview(selected))
        }
    }

    /**
     * loadSimulation, setSelectedItem, onDateSelected, onNavigatedToReview and showError only
     * forward here; onDateSelected swaps time and amount back into customDateSelected's order.
     */
    fun loadSimulation(amount: Long, currency: TimeDepositCurrency): Job = getSimulationDates(amount, currency)

    fun setSelectedItem(selectedItem: TimeDepositSimulationDateModel) = selectDate(selectedItem)

    fun onDateSelected(time: Long, amount: Long, currency: TimeDepositCurrency): Job =
        customDateSelected(amount, time, currency)

    fun onNavigatedToReview() = clearReviewArgument()

    fun showError(message: String) = showErrorMessage(message)

    companion object
}
