/*
 * Holds the filter flags for a category query.
 */
package com.zalrilio.android.cedears.category.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsCategoryFilters(
    @SerializedName("highlightedOnly") val highlightedOnly: Boolean
)
