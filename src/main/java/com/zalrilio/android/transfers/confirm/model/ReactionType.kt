/*
 * A reaction that is both Parcelable and mapped by Gson; name and url default to empty strings.
 */
package com.zalrilio.android.transfers.confirm.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionType(
    @SerializedName("name") private val name: String = "",
    @SerializedName("string") private var string: String,
    @SerializedName("url") private val url: String = ""
) : Parcelable
