/*
 * Gson-mapped title with text, empty by default, and an optional color.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class TitleDTO(
    @SerializedName("color") val color: ColorDTO? = null,
    @SerializedName("text") val text: String = ""
)
