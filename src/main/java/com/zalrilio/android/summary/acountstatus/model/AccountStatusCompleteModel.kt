/*
 * Gson maps the JSON "periods" array into this list of Periods.
 */
package com.zalrilio.android.summary.acountstatus.model

import com.google.gson.annotations.SerializedName

data class AccountStatusCompleteModel(
    @SerializedName("periods") val periods: List<Periods>
)
