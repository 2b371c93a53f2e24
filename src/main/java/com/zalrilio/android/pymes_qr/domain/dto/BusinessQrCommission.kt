/*
 * Gson model of a commission, read from its charges key.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class BusinessQrCommission(
    @SerializedName("charges")
    val charges: Float? = null
) {
    /**
     * Alias with no backing field, so Gson skips it.
     */
    val value: Float?
        get() = charges
}
