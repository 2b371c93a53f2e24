/*
 * Gson-mapped JSON screen with a title, a subtitle read from the "subTitle" key, and its items.
 */
package com.zalrilio.android.dollar_mep.ftu.data.dto

import com.google.gson.annotations.SerializedName

data class MepFTU(

    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subtitle: String,
    @SerializedName("items")
    val items: List<FTUItems>
)
