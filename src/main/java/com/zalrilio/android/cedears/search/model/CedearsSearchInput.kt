/*
 * Gson request body that pairs a paging cursor with the search filters.
 */
package com.zalrilio.android.cedears.search.model

import com.google.gson.annotations.SerializedName

data class CedearsSearchInput(
    @SerializedName("cursor") val cursor: String,
    @SerializedName("filters") val filters: StocksFilters
)
