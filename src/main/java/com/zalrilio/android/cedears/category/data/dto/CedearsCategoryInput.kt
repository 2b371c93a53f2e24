/*
 * Nests CedearsCategoryFilters under the serialized key filters.
 */
package com.zalrilio.android.cedears.category.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsCategoryInput(
    @SerializedName("filters") val filters: CedearsCategoryFilters
)
