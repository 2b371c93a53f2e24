/*
 * Pairs dark-theme and light-theme color strings, which Gson maps from the JSON keys dark and
 * light.
 */
package com.zalrilio.android.coreui.view.model

import com.google.gson.annotations.SerializedName

data class DarkLightColor(
    @SerializedName("dark")
    val dark: String,
    @SerializedName("light")
    val light: String
)
