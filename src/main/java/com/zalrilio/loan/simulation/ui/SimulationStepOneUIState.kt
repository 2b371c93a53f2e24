/*
 * Holds the first simulation step's values: amount, optional error text, loading, approved credit
 * and maxed-out flag.
 */
package com.zalrilio.loan.simulation.ui

sealed class SimulationStepOneUIState {
    data class Success(
        val amount: Long,
        val errorMessage: String? = null,
        val loading: Boolean = false,
        val approvedCredit: String = "",
        val shouldShowMaxedOut: Boolean = false
    )
}
