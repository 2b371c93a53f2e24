/*
 * Pairs a name with its description; imageURL is typed Any, so Gson keeps whatever JSON value
 * arrives.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsMeaningDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("imageURL")
    val imageURL: Any? = null,
)
