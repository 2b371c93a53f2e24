/*
 * Gson maps the "code" key straight into AccountStatusResult and keeps "description" as text.
 */
package com.zalrilio.android.cedears.home.data.dto

import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.google.gson.annotations.SerializedName

data class CedearsAccountStatusDto(
    @SerializedName("code") val code: AccountStatusResult,
    @SerializedName("description") val description: String,
)
