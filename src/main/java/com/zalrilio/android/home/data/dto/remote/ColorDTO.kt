/*
 * Gson-mapped color pair with dark-mode and light-mode strings, both required constructor
 * arguments.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class ColorDTO(

      @SerializedName("darkMode")
        val darkMode: String,

      @SerializedName("lightMode")
        val lightMode: String,
)
