/*
 * Pairs the selectable simulated dates with the calendar configuration used to choose them.
 */
package com.zalrilio.time_deposit.simulation.domain.model

data class TimeDepositSimulationModel(
    val selectableDate: List<TimeDepositSimulationDateModel>,
    val calendarConfigModel: TimeDepositCalendarModel
)
