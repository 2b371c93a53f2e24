/*
 * Carries the single-transaction payload for a created time deposit, with Gson filling timeDeposit
 * from the JSON key "timeDeposit"; the painter consumes it.
 */
package com.zalrilio.time_deposit.transactions.td_created_transaction.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.time_deposit.home.data.dto.TimeDepositDto
import com.google.gson.annotations.SerializedName

class TimeDepositCreatedTransactionSingle(
    @SerializedName("timeDeposit")
    val timeDeposit: TimeDepositDto,
) : SingleTransaction()
