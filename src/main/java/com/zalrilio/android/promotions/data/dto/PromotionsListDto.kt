package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

/**
 * class responses with promotion objects
* */
data class PromotionsListDto(
    @SerializedName("promotions")
    val promotions: PromotionTabDto,
    @SerializedName("promotionsPRO")
    val premiumPromotions: PromotionTabDto
)
