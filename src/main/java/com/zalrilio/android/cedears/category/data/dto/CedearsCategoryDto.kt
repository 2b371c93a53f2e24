/*
 * Gson-mapped form of one category. Each property reads the JSON key named in its SerializedName.
 * Gson can still leave these non-null properties null when a key is missing.
 */
package com.zalrilio.android.cedears.category.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsCategoryDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("color") val color: String,
    @SerializedName("logoURL") val logoURL: String,
    @SerializedName("backgroundImageURL") val backgroundImageURL: String,
    @SerializedName("companiesCount") val companiesCount: Int,
    @SerializedName("highlightedCompaniesLogosURLs")
    val highlightedCompaniesLogosURLs: List<String>
)
