/*
 * Gson maps one JSON period: its year string and its list of summaries.
 */
package com.zalrilio.android.summary.acountstatus.model

import com.google.gson.annotations.SerializedName

data class Periods(
    @SerializedName("year") val year: String,
    @SerializedName("summaries") val summaries: List<Summaries>
)
