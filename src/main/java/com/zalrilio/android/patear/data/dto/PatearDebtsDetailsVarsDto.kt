/*
 * One key/value string pair in a debt's text variables. It is parcelable so it can travel inside
 * PatearDebtsDetailsDto.
 */
package com.zalrilio.android.patear.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatearDebtsDetailsVarsDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
) : Parcelable
