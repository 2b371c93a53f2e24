/*
 * Gson wrapper whose optional qr key holds the QR URL object.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class PymesQrDTO(
    @SerializedName("qr")
    val qr: PymesQrUrlDto? = null
)
