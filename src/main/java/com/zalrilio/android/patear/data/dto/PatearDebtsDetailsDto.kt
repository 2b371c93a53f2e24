/*
 * Parcelable debt texts read from JSON. Here balance, interestBalance, taxes and warning are
 * strings that may be null.
 */
package com.zalrilio.android.patear.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson skips the constructor, so the defaults are not applied. A missing body, periodMonth or vars
 * can still arrive null.
 */
@Parcelize
data class PatearDebtsDetailsDto(
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("body")
    val body: String,
    @SerializedName("interestBalance")
    val interestBalance: String? = null,
    @SerializedName("periodMonth")
    val periodMonth: String,
    @SerializedName("taxes")
    val taxes: String? = null,
    @SerializedName("vars")
    val vars: List<PatearDebtsDetailsVarsDto>,
    @SerializedName("warning")
    val warning: String? = null
) : Parcelable
