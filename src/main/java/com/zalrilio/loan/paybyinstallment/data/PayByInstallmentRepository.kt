/*
 * Forwards a loan simulation request to the simulation API's regular-simulations call and returns
 * whatever that call returns.
 */
package com.zalrilio.loan.paybyinstallment.data

import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams

class PayByInstallmentRepository(private val simulationApi: LoanSimulationApi) {

    suspend fun simulate(simulationParams: LoanSimulationParams) = simulationApi.fetchRegularSimulations(simulationParams)
}
