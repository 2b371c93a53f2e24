/*
 * Pairs a simulation response with its amount and type string.
 */
package com.zalrilio.loan.simulation.model

import com.zalrilio.loan.simulation.dto.SimulateLoanResponse

data class LoanSimulationResult(
    val simulation: SimulateLoanResponse,
    val amount: Long,
    val type: String,
)
