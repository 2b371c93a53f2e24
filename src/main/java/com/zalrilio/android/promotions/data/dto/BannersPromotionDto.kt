/*
 * Gson model of one promotion banner, read from snake_case JSON keys.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys; an explicit JSON null still overwrites them, and headerImage is the
 * only nullable field.
 */
data class BannersPromotionDto(
    @SerializedName("title") val title: String = "",
    @SerializedName("image_url") val image: String = "",
    @SerializedName("header_image_url") val headerImage: String? = "",
    @SerializedName("minify_benefit") val minifyBenefit: String = "",
    @SerializedName("benefit") val benefit: String = "",
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("detail_items") val detailItems: List<String> = arrayListOf(),
    @SerializedName("legals") val legals: String = ""
)
