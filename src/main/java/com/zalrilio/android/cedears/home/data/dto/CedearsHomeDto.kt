/*
 * Gson maps the "stocks_portfolio" key to portfolio and the "stocks_trendingStocks" key to
 * mostOperated.
 */
package com.zalrilio.android.cedears.home.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsHomeDto(
    @SerializedName("stocks_portfolio") val portfolio: CedearsHomePortfolioDto,
    @SerializedName("stocks_trendingStocks") val mostOperated: List<CedearsHomeMostOperatedDto>,
)
