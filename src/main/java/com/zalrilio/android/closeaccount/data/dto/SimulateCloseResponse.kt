/*
 * Simulation result; amount and issues come from JSON, while SimulateCloseAccountDecoder sets
 * usdBalance and pesosBalance afterwards.
 */
package com.zalrilio.android.closeaccount.data.dto

import com.google.gson.annotations.SerializedName

class SimulateCloseResponse(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("issues")
    val issues: List<CloseAccountsIssue>,

    var usdBalance: Long = 0,

    var pesosBalance: Long = 0
)
