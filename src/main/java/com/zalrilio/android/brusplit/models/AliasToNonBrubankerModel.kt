/*
 * Ties an alias to a member within a group, serialized by Gson and Parcelize, and only alias can
 * be reassigned.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AliasToNonBrubankerModel(
    @SerializedName("alias") var alias: String = "",
    @SerializedName("groupId") val groupId: String,
    @SerializedName("memberId") val memberId: String
) : Parcelable
