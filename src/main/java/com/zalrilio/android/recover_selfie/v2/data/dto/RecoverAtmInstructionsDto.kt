/*
 * Gson-mapped ATM instruction step: a position plus title and body text.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import com.google.gson.annotations.SerializedName

data class RecoverAtmInstructionsDto(
    @SerializedName("position")
    val position: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
)
