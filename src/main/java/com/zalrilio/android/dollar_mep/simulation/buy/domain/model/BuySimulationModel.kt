/*
 * Holds the texts and values of a buy simulation, filled by GetBuySimulationModelUseCase from the
 * ARS balance, parking hours and exchange rate.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.domain.model

data class BuySimulationModel(
    val description: String,
    val amount: Long,
    val amountSign: String,
    val amountText: String,
    val amountTextColor: Int,
    val estimatedCurrency: String,
    val shortDescription: String,
    val referenceValue: String,
    val minAmountToInvest: Long,
    val buyDescription: String
)
