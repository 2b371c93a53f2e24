/*
 * Parcelable reaction that Gson reads from name and string. The query's url field has no property
 * here.
 */
package com.zalrilio.android.transactions.reactions.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionType(
    @SerializedName("name") val name: String = "",
    @SerializedName("string") var string: String) : Parcelable
