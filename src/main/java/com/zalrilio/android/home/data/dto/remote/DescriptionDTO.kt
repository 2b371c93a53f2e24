/*
 * Gson-mapped banner description text with an optional color; the text defaults to empty.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class DescriptionDTO(

      @SerializedName("color")
        val color: ColorDTO? = null,

      @SerializedName("text")
        val text: String = "",
)
