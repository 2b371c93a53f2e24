/*
 * Holds the simulation screen's immutable UI state. Every field has a default, so
 * CedearsSimulationUiState() starts with the balance loading, no simulation model, disabled
 * max-button colors, empty texts, zero input and both flags false.
 */
package com.zalrilio.android.cedears.capital.simulation.model

data class CedearsSimulationUiState(
    val balanceState: CedearsBalanceState = CedearsBalanceState.Loading,
    val simulationModel: CedearsSimulationModel? = null,
    val maxButtonColors: CedearsMaxButtonColors = CedearsMaxButtonColors.COLOR_DISABLED,
    val formattedSimulationInput: String = "",
    val simulationInput: Long = 0L,
    val conversionStockCountToAmount: String = "",
    val conversionStockCountToAmountContentDescription: String = "",
    val minAndMaxLabel: String? = null,
    val isOutOfRangeInput: Boolean = false,
    val loadingSimulationButton: Boolean = false
)
