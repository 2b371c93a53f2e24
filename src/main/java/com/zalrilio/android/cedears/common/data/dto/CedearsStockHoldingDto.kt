/*
 * Gson-mapped pairing of a stock with its holding and statistics, either of which may be null.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsStockHoldingDto(
    @SerializedName("stock")
    val stock: CedearsStockDto,
    @SerializedName("holding")
    val holding: CedearsHoldingDto? = null,
    @SerializedName("statistics")
    val statistics: CedearsStatisticsDto? = null
)
