/*
 * Holds the working-hours block nested in the status response, which Gson fills through the
 * SerializedName keys.
 */
package com.zalrilio.android.dollar_mep.status.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The from and to values stay raw strings, and nothing here parses them.
 */
data class WorkingHoursDto(
    @SerializedName("isOnline")
    val isOnline: Boolean,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
