/*
 * Pairs an update timestamp, kept as a string, with a list of summary entries.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsStatisticsDto(
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("summary")
    val summary: List<CedearsSummaryDto>,
)
