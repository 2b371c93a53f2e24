/*
 * Gson-mapped banner background, with an optional color and an image URL, both defaulting to null.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class BackgroundDTO(

      @SerializedName("color")
        val color: ColorDTO? = null,

      @SerializedName("imageUrl")
        val imageUrl: String? = null,
)
