/*
 * Holds the detail screen state plus an optional precancellable model. errorState and
 * precancellableAlert sit outside the constructor as Compose snapshot state, so changing them
 * triggers recomposition without copying. Each with helper sets one of them and returns the same
 * instance for chaining.
 */
package com.zalrilio.time_deposit.detail.ui.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableAlert
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel

data class TimeDepositDetailUiModel(
        val detailState: TimeDepositDetailState = TimeDepositDetailState.Loading,
        val timeDepositPrecancellableModel: TimeDepositPrecancellableModel? = null
) {
    /**
     * Because these are declared in the body, the data class copy() and equals ignore both values.
     */
    var errorState: TimeDepositErrorState? by mutableStateOf(null)
    var precancellableAlert: TimeDepositPrecancellableAlert? by mutableStateOf(null)

    fun withErrorState(errorState: TimeDepositErrorState) = apply {
        this.errorState = errorState
    }

    fun withPrecancellableAlert(precancellableAlert: TimeDepositPrecancellableAlert?) = apply {
        this.precancellableAlert = precancellableAlert
    }
}
