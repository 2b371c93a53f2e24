/*
 * Gson filter block that combines the search criteria with a required, non-null category id.
 */
package com.zalrilio.android.cedears.search.model

import com.google.gson.annotations.SerializedName

data class StocksFilters(
    @SerializedName("search") val search: SearchCriteria,
    @SerializedName("categoryId") val categoryId: String
)
