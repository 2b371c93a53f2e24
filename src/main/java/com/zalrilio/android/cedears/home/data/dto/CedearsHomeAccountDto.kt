/*
 * Gson wrapper for the account payload, carrying only its "status" object.
 */
package com.zalrilio.android.cedears.home.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsHomeAccountDto(
    @SerializedName("status")
    val status: CedearsAccountStatusDto,
)
