/*
 * Gson response body carrying one consent token, which defaults to an empty string when absent.
 */
package com.zalrilio.android.linkaccounts.data.dto

import com.google.gson.annotations.SerializedName

data class LinkAccountTokenDto(
    @SerializedName("consentToken")
    val consentToken: String = ""
)
