/*
 * Wraps the status object returned under the response's stocks_status key.
 */
package com.zalrilio.android.cedears.status.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsStatusResponseDto(
    @SerializedName("stocks_status")
    val status: CedearsStatusDto
)
