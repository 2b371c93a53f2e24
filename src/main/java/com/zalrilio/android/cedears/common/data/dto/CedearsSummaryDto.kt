package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for a single summary row.
 * Which of `money`, `text` or `quantity` is used depends on `type`.
 */
data class CedearsSummaryDto(
    @SerializedName("type")
    val type: CedearsDetailType,
    @SerializedName("title")
    val title: String,
    @SerializedName("money")
    val money: CedearsMoneyDto? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("quantity")
    val quantity: Long? = null,
    @SerializedName("meaning")
    val meaning: CedearsMeaningDto
)
