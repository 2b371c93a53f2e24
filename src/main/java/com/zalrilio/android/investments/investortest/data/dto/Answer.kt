/*
 * Parcelable answer option that Gson maps by id and description, with empty-string defaults.
 */
package com.zalrilio.android.investments.investortest.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("description")
    val description: String = "",
): Parcelable
