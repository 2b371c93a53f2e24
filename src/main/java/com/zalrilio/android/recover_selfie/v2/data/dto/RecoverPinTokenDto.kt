/*
 * Gson-mapped PIN token response holding one token string.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import com.google.gson.annotations.SerializedName

data class RecoverPinTokenDto(
    @SerializedName("token")
    val token: String = ""
)
