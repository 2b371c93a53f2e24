/*
 * Gson model carrying the QR code's url, which may be null.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class PymesQrUrlDto(
    @SerializedName("url")
    val url: String? = null
)
