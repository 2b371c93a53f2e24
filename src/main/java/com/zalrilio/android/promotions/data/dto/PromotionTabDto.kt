/*
 * One tab of banner benefits; the JSON name key fills the title property.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

data class PromotionTabDto(
    @SerializedName("name")
    val title: String = "",
    @SerializedName("benefits")
    val benefits: List<BannersPromotionDto>
)
