/*
 * Root decoded payload holding a title and its named scopes of promotions.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

data class PromotionApiDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("scopes")
    val scopes: List<Scopes>
)
