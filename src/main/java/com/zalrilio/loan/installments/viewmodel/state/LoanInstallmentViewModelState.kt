/*
 * Holds mutable selection state for the loan installment flow: the latest simulation response, the
 * active simulation list and the chosen simulation. updateSimulation stores a new response and
 * always resets to the advancement list. selectCreationType then switches between the regular and
 * advancement lists, and selectSimulation picks an entry within whichever list is active.
 */
package com.zalrilio.loan.installments.viewmodel.state

import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData
import kotlin.math.min

class LoanInstallmentViewModelState {

    var simulateLoanResponse: SimulateLoanResponse? = null

    private var simulationsResponse: LoanSimulationsResponse? = null

    var selectedSimulation: LoanSingleSimulation? = null
        private set

    private var selectedIndex: Int = 0

    var transactionData: TransactionData? = null
        private set

    var requestAmount: Long = 0L
        private set

    var startDay: Int? = null
        private set

    var bottomSheetShown: Boolean = false

    private var creationType = LoanCreationType.ADVANCEMENT

    val creationTypeName: String
        get() = creationType.name

    /**
     * Also resets the creation type to ADVANCEMENT and selects the first advancement simulation,
     * or null if there is none.
     */
    private fun applySimulationResponse(simulationResponse: SimulateLoanResponse?) {
        simulationsResponse = simulationResponse?.advancementSimulations
        selectedSimulation = simulationsResponse?.simulations?.firstOrNull()
        creationType = LoanCreationType.ADVANCEMENT
    }

    fun updateSimulation(
        requestAmount: Long,
        simulationResponse: SimulateLoanResponse?,
        transactionData: TransactionData?
    ) {
        this.simulateLoanResponse = simulationResponse
        this.transactionData = transactionData
        this.requestAmount = requestAmount
        this.startDay = simulationResponse?.regularStartDay
        applySimulationResponse(simulationResponse)
    }

    /**
     * REGULAR selects the regular list, and every other type selects the advancement list. The
     * stored index resets to 0 even when selectedRow is given.
     */
    fun selectCreationType(creationType: LoanCreationType, selectedRow: Int? = null) {
        this.creationType = creationType
        this.selectedIndex = 0

        simulationsResponse = when (creationType) {
            LoanCreationType.REGULAR -> simulateLoanResponse?.regularLoanSimulations
            else -> simulateLoanResponse?.advancementSimulations
        }

        if (selectedRow != null) {
            // A row out of the new list's range falls back to the first simulation. The result
            // is null only when the response or list is missing.
            selectedSimulation = simulationsResponse?.simulations?.let { it.getOrNull(selectedRow) ?: it.firstOrNull() }
        } else {
            selectedSimulation = simulationsResponse?.simulations?.firstOrNull()
        }
    }

    fun setStartDay(newStartDay: Int) {
        // Non-positive values become 28 and larger values are capped at 28: 0 gives 28, 15 stays
        // 15, 31 gives 28.
        startDay = min(newStartDay.takeIf { it > 0 } ?: 28, 28)
    }

    /**
     * Returns null and changes nothing when no list is loaded; otherwise it returns Unit. Callers
     * must pass an index within the active list.
     */
    fun selectSimulation(selectedSimulationIndex: Int): Unit? =
        simulationsResponse?.simulations?.let { simulations ->
            selectedIndex = selectedSimulationIndex
            selectedSimulation = simulations[selectedSimulationIndex]
        }
}
