/*
 * Describes a held position: operable and total stock counts, performance, current, starting and
 * average values, days held and share of the total. Only operableStocksCount and currentValue are
 * declared non-null; every other key may be missing from the JSON.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsHoldingDto(
    @SerializedName("operableStocksCount")
    val operableStocksCount: Long,
    @SerializedName("totalStocksCount")
    val totalStocksCount: Long? = null,
    @SerializedName("performance")
    val performance: CedearsMoneyDto? = null,
    @SerializedName("currentValue")
    val currentValue: CedearsMoneyDto,
    @SerializedName("startingValue")
    val startingValue: CedearsMoneyDto? = null,
    @SerializedName("averagePrice")
    val averagePrice: CedearsMoneyDto? = null,
    @SerializedName("holdingDaysCount")
    val holdingDaysCount: Int? = null,
    @SerializedName("percentageFromTotal")
    val percentageFromTotal: Double? = null,
)
