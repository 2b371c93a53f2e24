/*
 * Gson model holding a promotion limit's title and subtitle text.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Both defaults let Gson use a no-arg constructor for missing keys.
 */
data class LimitDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = ""
)
