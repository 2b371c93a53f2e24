/*
 * Gson shape of a user, grouping its accounts under the accounts key.
 */
package com.zalrilio.time_deposit.home.data.dto

import com.google.gson.annotations.SerializedName

data class TimeDepositHomeUserDto(
    @SerializedName("accounts") val accounts: List<TimeDepositHomeAccountDto>
) {

    companion object
}
