/*
 * Named group of promotions listed under PromotionApiDto.scopes in the decoded payload.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

data class Scopes(
    @SerializedName("name")
    val name: String,
    @SerializedName("promotions")
    val promotions: List<Promotion>
)
