/*
 * Gson model of one promotion inside a scope, keyed by camelCase JSON names.
 */
package com.zalrilio.android.promotions.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The fields from id to legals have no defaults, so no no-arg constructor exists; Gson then skips
 * the constructor, the daysOfWeek, validity and limit defaults are not applied, and missing keys
 * leave null.
 */
data class Promotion(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("imageThumbnailUrl")
    val imageThumbnailUrl: String,
    @SerializedName("benefit")
    val benefit: String,
    @SerializedName("benefitDescription")
    val benefitDescription: String,
    @SerializedName("legals")
    val legals: String,
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<String> = emptyList(),
    @SerializedName("validity")
    val validity: ValidityDto? = null,
    @SerializedName("limit")
    val limit: LimitDto? = null
)
