/*
 * Carries the legal and cancel info texts that Gson reads from the "legal" and "cancel" keys.
 */
package com.zalrilio.time_deposit.simulation.data.dto

import com.google.gson.annotations.SerializedName

data class TimeDepositInfoTextsResponse(
    @SerializedName("legal")
    var legalInfo: String = "",
    @SerializedName("cancel")
    var cancelInfo: String = ""
)
