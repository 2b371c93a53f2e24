/*
 * Gson-mapped benefit entry with a title, a description, an icon and longDetail text, each read
 * from its matching JSON key.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("longDetail")
    val longDetail: String
)
