package com.zalrilio.android.cedears.search.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for current stock bonds body
 */
data class CedearsSearchStockbondsDto(
    /**
     * List of paged items
     */
    @SerializedName("page")
    val mostOperatedList: List<CedearsSearchMostOperatedItemDto>,
    /**
     * Provided next page id
     */
    @SerializedName("nextPageID")
    val nextPageID: String?
)
