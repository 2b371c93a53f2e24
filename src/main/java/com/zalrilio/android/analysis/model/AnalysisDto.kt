/*
 * Gson-mapped pair of a category name and an amount that defaults to zero.
 */
package com.zalrilio.android.analysis.model

import com.google.gson.annotations.SerializedName

internal data class AnalysisDto(
    @SerializedName("category") var category: String?,
    @SerializedName("amount") var amount: Long = 0
)
