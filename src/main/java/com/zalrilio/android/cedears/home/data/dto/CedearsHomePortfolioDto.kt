/*
 * Gson model of the portfolio: total with variation, holdings and tooltip text.
 */
package com.zalrilio.android.cedears.home.data.dto

import com.zalrilio.android.cedears.common.data.dto.CedearsMoneyWithVarationDto
import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.google.gson.annotations.SerializedName

/**
 * pendingOrdersCount has no SerializedName, so Gson matches its field name, and as a var it can be
 * set after parsing.
 */
data class CedearsHomePortfolioDto(
    @SerializedName("total") val total: CedearsMoneyWithVarationDto,
    @SerializedName("holdings") val holdings: List<CedearsStockHoldingDto>,
    @SerializedName("performanceTooltip") val performanceTooltip: CedearsPerformanceTooltipDto,
    var pendingOrdersCount: Int = 0,
)
