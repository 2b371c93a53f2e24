/*
 * Holds accessibility description strings for one simulated date, both empty by default.
 */
package com.zalrilio.time_deposit.simulation.domain.model

data class TimeDepositSimulationDateModelAccessibility(
    val headerContentDescription: String = "",
    val dateContentDescription: String = ""
)
