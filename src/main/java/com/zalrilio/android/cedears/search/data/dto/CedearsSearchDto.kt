package com.zalrilio.android.cedears.search.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for search Cedears screen
 */
data class CedearsSearchDto(
    @SerializedName("stocks_searchStocks")
    val stocksStocks: CedearsSearchStockbondsDto
)
