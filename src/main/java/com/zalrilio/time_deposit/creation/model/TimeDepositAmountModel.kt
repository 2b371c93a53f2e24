/*
 * Holds a deposit amount, an initial amount, an optional converted text and a currency, defaulting
 * to zero, null and ARS.
 */
package com.zalrilio.time_deposit.creation.model

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

data class TimeDepositAmountModel(
    val initialAmount: Long = 0,
    val amount: Long = 0,
    val convertedAmount: String? = null,
    val currency: TimeDepositCurrency = TimeDepositCurrency.ARS
)
