/*
 * Gson model holding one colour string for dark mode and one for light mode.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class ColorLanding(
    @SerializedName("darkMode")
    val darkMode: String,
    @SerializedName("lightMode")
    val lightMode: String
)
