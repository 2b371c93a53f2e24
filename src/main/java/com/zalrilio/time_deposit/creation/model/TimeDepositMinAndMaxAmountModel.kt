/*
 * Groups an optional label, an optional simulation argument and the isOutOfRangeAmount flag; with
 * the defaults, both are null and the flag false.
 */
package com.zalrilio.time_deposit.creation.model

import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationArgument

data class TimeDepositMinAndMaxAmountModel(
    val label: TimeDepositMinAndMaxAmountLabel? = null,
    val argument: TimeDepositSimulationArgument? = null,
    val isOutOfRangeAmount: Boolean = false,
)
