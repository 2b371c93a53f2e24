/*
 * Gives the balance display two states: Loading, or Success with a balance string and a prefix
 * string resource that has a default.
 */
package com.zalrilio.time_deposit.creation.model

import androidx.annotation.StringRes
import com.zalrilio.time_deposit.R

sealed class TimeDepositBalanceState {
    data class Success(
        @StringRes val prefixBalance: Int = R.string.time_deposit_balance_prefix,
        val balance: String,
    ) : TimeDepositBalanceState()

    object Loading : TimeDepositBalanceState()
}
