/*
 * Carries the texts, raw USD balance and fixed minimum that a sell simulation screen shows, as
 * built by GetSellSimulationModelUseCase.
 */
package com.zalrilio.android.dollar_mep.simulation.sell.domain.model

data class SellSimulationModel(
    val description: String,
    val amount: Long,
    val amountSign: String,
    val amountText: String,
    val amountTextColor: Int,
    val estimatedCurrency: String,
    val shortDescription: String,
    val referenceValue: String,
    val minAmountToInvest: Long
)
