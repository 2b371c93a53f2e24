/*
 * Gson DTO that reads the JSON field "url" into qrCode, which is null when the field is absent.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class BusinessQr(
    @SerializedName("url")
    val qrCode: String? = null
)
