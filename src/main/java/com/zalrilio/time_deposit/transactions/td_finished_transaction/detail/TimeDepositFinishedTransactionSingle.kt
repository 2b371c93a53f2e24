/*
 * Detail payload for a finished time deposit: a SingleTransaction that holds one TimeDepositDto,
 * which Gson reads from the JSON field timeDeposit.
 */
package com.zalrilio.time_deposit.transactions.td_finished_transaction.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.time_deposit.home.data.dto.TimeDepositDto
import com.google.gson.annotations.SerializedName

class TimeDepositFinishedTransactionSingle(
    @SerializedName("timeDeposit")
    val timeDeposit: TimeDepositDto,
) : SingleTransaction()
