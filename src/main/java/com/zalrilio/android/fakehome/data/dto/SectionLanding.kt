/*
 * Holds one landing section as Gson reads it from JSON. Each field comes from the key in its
 * SerializedName annotation, and SectionMapper turns it into a SectionModel, filling in defaults
 * for null values.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class SectionLanding(
    @SerializedName("button") val button: ButtonLanding?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isHidden") val isHidden: Boolean,
    @SerializedName("products") val products: List<ItemLanding?>?,
    @SerializedName("sectionName") val sectionName: String,
    @SerializedName("subtitle") val subtitle: TextConfigurationLanding?,
    @SerializedName("title") val title: TextConfigurationLanding?,
    @SerializedName("backgroundColor") val backgroundColor: ColorLanding?
)
