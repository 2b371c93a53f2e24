/*
 * Holds an online flag and the raw from/to strings of the workingHours block.
 */
package com.zalrilio.android.cedears.status.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsWorkingHoursDto(
    @SerializedName("isOnline")
    val isOnline: Boolean,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
