/*
 * Holds the simulation screen's state as Compose snapshot state, so composables that read a
 * property recompose when it changes. Each with-method sets one property and returns the same
 * instance rather than a copy, so several updates can be chained on one object.
 */
package com.zalrilio.time_deposit.simulation.ui.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositCalendarModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel

class TimeDepositSimulationUiModel {

    var selectedDate by mutableStateOf<TimeDepositSimulationDateModel?>(null)
    var calendar by mutableStateOf<TimeDepositCalendarModel?>(null)
    var reviewArgument by mutableStateOf<TimeDepositReviewArgument?>(null)
    /**
     * Starts as Loading until withState replaces it with Success or Error.
     */
    var state by mutableStateOf<TimeDepositSimulationState>(TimeDepositSimulationState.Loading)
    var errorState by mutableStateOf<TimeDepositErrorState?>(null)
    var warning by mutableStateOf<String?>(null)

    /**
     * Nulls the argument and returns this, so a reset can sit in the same chain that sets other
     * fields.
     */
    fun clearReviewArgument(): TimeDepositSimulationUiModel {
        reviewArgument = null
        return this
    }

    fun withErrorState(errorState: TimeDepositErrorState): TimeDepositSimulationUiModel {
        this.errorState = errorState
        return this
    }

    fun withReviewArgument(timeDepositReviewArgument: TimeDepositReviewArgument): TimeDepositSimulationUiModel {
        reviewArgument = timeDepositReviewArgument
        return this
    }

    fun withSelectedDate(selectedItem: TimeDepositSimulationDateModel): TimeDepositSimulationUiModel {
        selectedDate = selectedItem
        return this
    }

    fun withState(timeDepositSimulationState: TimeDepositSimulationState): TimeDepositSimulationUiModel {
        state = timeDepositSimulationState
        return this
    }

    fun withCalendar(timeDepositCalendarModel: TimeDepositCalendarModel): TimeDepositSimulationUiModel {
        calendar = timeDepositCalendarModel
        return this
    }

    /**
     * Stores whatever string it receives; passing null clears the warning.
     */
    fun withWarning(warningLegalUva: String?): TimeDepositSimulationUiModel {
        warning = warningLegalUva
        return this
    }
}
