/*
 * Groups exchange home prices, USD balance, hidden-mode flag, nullable fail-over info and rate.
 */
package com.zalrilio.android.exchange.model

data class ExchangeHomeInfoModel(
    val sellAndBuyPrices: SellBuyModel,
    val showUsdBalance: Long,
    val showDataInHiddenMode: Boolean,
    val showFailOverMode: FailOverInfoModel?,
    val availableExchangeRate: AvailableExchangeRate,
)
