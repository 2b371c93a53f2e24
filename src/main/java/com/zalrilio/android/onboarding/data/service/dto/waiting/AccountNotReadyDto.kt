/*
 * Holds the four nullable text fields of an account-not-ready response, mapped by Gson from
 * capitalized JSON keys.
 */
package com.zalrilio.android.onboarding.data.service.dto.waiting

import com.google.gson.annotations.SerializedName

data class AccountNotReadyDto(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Subtitle")
    val subtitle: String?,
    @SerializedName("Hint")
    val hint: String?,
    @SerializedName("DateHint")
    val dateHint: String?
)
