/*
 * Gson maps one summary entry: a month string and its id.
 */
package com.zalrilio.android.summary.acountstatus.model

import com.google.gson.annotations.SerializedName

data class Summaries(
    @SerializedName("month") val month: String,
    @SerializedName("id") val id: String
)
