/*
 * Gson model for a landing button, holding its background colour and its text configuration.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class ButtonLanding(
    @SerializedName("backgroundColor")
    val backgroundColor: ColorLanding,
    @SerializedName("textConfiguration")
    val textConfiguration: TextConfigurationLanding
)
