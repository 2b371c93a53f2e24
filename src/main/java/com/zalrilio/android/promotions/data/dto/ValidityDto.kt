/*
 * Gson model holding a promotion validity's title and subtitle text.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

data class ValidityDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = ""
)
