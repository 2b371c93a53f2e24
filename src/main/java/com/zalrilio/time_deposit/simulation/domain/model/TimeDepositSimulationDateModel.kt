package com.zalrilio.time_deposit.simulation.domain.model

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import java.util.Date

/**
 * Wrapper used for representing time deposit simulations.
 */
data class TimeDepositSimulationDateModel(
    val amount: Long = 0L,
    val tna: Double = 0.0,
    val duration: String = "",
    val returnAmount: Long = 0L,
    val returnAmountUva: Double? = 0.0,
    val startDate: Date? = null,
    val finishedDate: Date? = null,
    val currency: TimeDepositCurrency = TimeDepositCurrency.ARS,
    val premiumAccount: TimeDepositPremiumAccountModel? = null,
    val investedAmountLabel: String = "",
    val accessibility: TimeDepositSimulationDateModelAccessibility = TimeDepositSimulationDateModelAccessibility()
)
