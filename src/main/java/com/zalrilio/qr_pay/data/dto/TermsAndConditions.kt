/*
 * Gson model of a terms text together with its numeric version.
 */
package com.zalrilio.qr_pay.data.dto

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("text")
    val text: String,
    @SerializedName("version")
    val version: Long
)
