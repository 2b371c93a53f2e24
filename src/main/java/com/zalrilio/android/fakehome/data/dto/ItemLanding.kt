/*
 * Gson model for one landing item with its colours, image URL, id and title. ftu is nullable, so
 * an item may come without any pages.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class ItemLanding(
    @SerializedName("backgroundColor")
    val backgroundColor: ColorLanding,
    @SerializedName("ftu")
    val ftu: FTULanding?,
    @SerializedName("imageUrl")
    val imageUrl : String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: TextConfigurationLanding
)
