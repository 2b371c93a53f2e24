/*
 * Screen summary from LoanInstallmentMapper: formatted amount, slider flag, title resource and
 * first simulation.
 */
package com.zalrilio.loan.installments.model

data class LoanInstallmentModel(
    val requestAmount: String,
    val shouldShowSlider: Boolean,
    val requestTitle: Int,
    val simulationModel: LoanInstallmentSimulationModel
)
