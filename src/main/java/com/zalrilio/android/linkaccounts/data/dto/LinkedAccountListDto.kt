/*
 * Wraps the server's consentList array so that Gson can read it as linked accounts.
 */
package com.zalrilio.android.linkaccounts.data.dto

import com.google.gson.annotations.SerializedName

data class LinkedAccountListDto(
    @SerializedName("consentList")
    val consentList: List<LinkedAccountDto>
)
