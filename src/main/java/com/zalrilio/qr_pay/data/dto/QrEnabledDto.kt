/*
 * Gson model of a JSON object whose enabled flag is read into isEnabled.
 */
package com.zalrilio.qr_pay.data.dto

import com.google.gson.annotations.SerializedName

data class QrEnabledDto(
    @SerializedName("enabled")
    val isEnabled: Boolean
)
