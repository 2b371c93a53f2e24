/*
 * Gson model of the terms document's url and its integer version.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class TermAndCondition(
    @SerializedName("url")
    val url: String,
    @SerializedName("version")
    val version: Int
)
