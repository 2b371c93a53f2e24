/*
 * Gson-mapped recover status response. It holds a required RecoverStatusType, an ATM flag, a
 * recover id, an optional phrase and an optional refusal reason, each read from its snake_case
 * JSON key.
 */
package com.zalrilio.android.recover_selfie.v2.data.dto

import com.google.gson.annotations.SerializedName

data class RecoverStatusDto(
    @SerializedName("status")
    val status: RecoverStatusType,
    @SerializedName("atm_allowed")
    val atmAllowed: Boolean = false,
    @SerializedName("recover_id")
    val recoverId: String = "",
    @SerializedName("phrase")
    val phrase: String? = null,
    @SerializedName("reason")
    val reason: RecoverNotAllowedReason? = null,
)
