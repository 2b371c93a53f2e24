/*
 * Gson model of a registration status; the JSON field verificationExpiresInSec fills
 * verificationExpiresInSeconds.
 */
package com.zalrilio.qr_pay.data.dto

import com.google.gson.annotations.SerializedName

data class QrRegisterUserStatus(
    @SerializedName("verificationExpiresInSec")
    val verificationExpiresInSeconds: Int,
    @SerializedName("needsVerification")
    val needsVerification: Boolean
)
