/*
 * Holds a text string and its color, read from JSON by Gson.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class TextConfigurationLanding(
    @SerializedName("color") val color: ColorLanding,
    @SerializedName("text") val text: String
)
