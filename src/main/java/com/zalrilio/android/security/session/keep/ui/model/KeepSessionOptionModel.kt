/*
 * Holds one keep-session choice: its length in seconds and two labels, read from JSON by Gson keys
 * and passed between components as a Parcel.
 */
package com.zalrilio.android.security.session.keep.ui.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeepSessionOptionModel(
    @SerializedName("time") val timeInSeconds: Int,
    @SerializedName("shortTitle") val shortTime: String,
    @SerializedName("title") val title: String,
    val isSelected: Boolean = false,
) : Parcelable
