/*
 * Gson-mapped JSON item with a required icon URL, title and description, while color and step stay
 * null when absent.
 */
package com.zalrilio.android.dollar_mep.ftu.data.dto

import com.google.gson.annotations.SerializedName

data class FTUItems(
    @SerializedName("iconURL")
    val iconURL: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("step")
    val step: String? = null
)
