/*
 * Link target parsed from JSON; the composables here read only destination, as a deep link.
 */
package com.zalrilio.android.my_account.domain.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("type")
    val type: String,
    @SerializedName("destination")
    val destination: String
)
