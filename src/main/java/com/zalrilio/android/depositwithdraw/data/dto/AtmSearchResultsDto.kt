/*
 * Wraps one page of ATMs plus a nextPage string; the JSON key results fills atms.
 */
package com.zalrilio.android.depositwithdraw.data.dto

import com.google.gson.annotations.SerializedName

class AtmSearchResultsDto(
    @SerializedName("nextPage") val nextPage: String = "",
    @SerializedName("results") val atms: List<AtmRestrictedDto> = listOf(),
)
