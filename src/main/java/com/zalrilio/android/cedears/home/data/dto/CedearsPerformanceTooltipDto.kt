/*
 * Gson model of the tooltip; the JSON "text" key fills description.
 */
package com.zalrilio.android.cedears.home.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsPerformanceTooltipDto(
    @SerializedName("title") val title: String,
    @SerializedName("text") val description: String,
)
