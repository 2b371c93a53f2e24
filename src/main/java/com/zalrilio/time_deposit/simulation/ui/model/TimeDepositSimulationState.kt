/*
 * Models the three outcomes of loading the simulation dates: in progress, success with the date
 * list, or failure with server errors. The dates extension is a shorter name for the success list.
 */
package com.zalrilio.time_deposit.simulation.ui.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel

sealed class TimeDepositSimulationState {
    object Loading : TimeDepositSimulationState()
    data class Success(val timeDepositInitialDates: List<TimeDepositSimulationDateModel>) : TimeDepositSimulationState()
    data class Error(val errors: List<ServerError>) : TimeDepositSimulationState()
}

val TimeDepositSimulationState.Success.dates: List<TimeDepositSimulationDateModel>
    get() = timeDepositInitialDates
