/*
 * Gson model for one page. Subtitle and description are nullable, but the title, buttons and image
 * URLs are required. backgroundColor uses the domain ColorModel rather than a DTO, so its JSON
 * keys follow that class's fields.
 */
package com.zalrilio.android.fakehome.data.dto

import com.zalrilio.android.fakehome.domain.model.ColorModel
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can still leave a non-null property null.
 */
data class PageLanding(
    @SerializedName("title")
    val title: TextConfigurationLanding,
    @SerializedName("subtitle")
    val subtitle: TextConfigurationLanding?,
    @SerializedName("description")
    val description: TextConfigurationLanding?,
    @SerializedName("buttons")
    val buttons: List<ButtonLanding>,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String,
    @SerializedName("backgroundColor")
    val backgroundColor: ColorModel,
    @SerializedName("imageUrl")
    val imageUrl: String
)
