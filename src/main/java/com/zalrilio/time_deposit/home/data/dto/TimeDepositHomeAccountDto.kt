/*
 * Gson shape of one account, holding the list under timeDeposits.
 */
package com.zalrilio.time_deposit.home.data.dto

import com.google.gson.annotations.SerializedName

data class TimeDepositHomeAccountDto(
    @SerializedName("timeDeposits") val timeDeposits: List<TimeDepositHomeDto>
) {

    companion object
}
