/*
 * Gson-mapped finish result: a raw status string and an approve_token that may be null.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import com.google.gson.annotations.SerializedName

data class RecoverFinishStatusDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("approve_token")
    val token: String? = null,
)
