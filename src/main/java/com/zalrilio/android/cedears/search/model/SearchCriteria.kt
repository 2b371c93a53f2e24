/*
 * Gson wrapper that sends the search text under the "criteria" key.
 */
package com.zalrilio.android.cedears.search.model

import com.google.gson.annotations.SerializedName

data class SearchCriteria(
    @SerializedName("criteria") val criteria: String
)
