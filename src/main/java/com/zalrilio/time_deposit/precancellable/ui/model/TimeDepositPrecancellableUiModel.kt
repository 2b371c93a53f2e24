package com.zalrilio.time_deposit.precancellable.ui.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel

/**
 * Represents the UI state for the Time Deposit Precancellable screen.
 *
 * @property timeDepositPrecancellableState The current data-driven state of the screen.
 *                 See [TimeDepositPrecancellableState].
 * @property showButtonLoading A flag to indicate whether the action button
 *                             should display a loading indicator.
 * @property timeDepositCongratsModel An optional model for the congratulation screen.
 */
data class TimeDepositPrecancellableUiModel(
        val state: TimeDepositPrecancellableState =
            TimeDepositPrecancellableState.Loading,
        val showButtonLoading: Boolean = false,
        val congratsModel: TimeDepositCongratsModel? = null,
) {
    // Holds the current error. A `null` value means no error.
    private val errorStateHolder: MutableState<TimeDepositErrorState?> = mutableStateOf(null)
    /**
     * Reading this inside a composable subscribes to the holder, so setErrorState recomposes those
     * readers without producing a new model instance.
     */
    val errorState get() = errorStateHolder.value

    /**
     * The holder is declared in the body, not the constructor, so it is left out of equals,
     * hashCode and toString, and every copy() starts with a fresh holder set to null.
     */
    fun setErrorState(value: TimeDepositErrorState?) {
        errorStateHolder.value = value
    }

    // Sets the error state and returns this same instance.
    fun withErrorState(errorState: TimeDepositErrorState): TimeDepositPrecancellableUiModel {
        setErrorState(errorState)
        return this
    }
}
