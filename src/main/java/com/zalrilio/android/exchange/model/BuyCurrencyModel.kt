/*
 * Carries the rates, exchange type and amount for a currency purchase.
 */
package com.zalrilio.android.exchange.model

data class BuyCurrencyModel(
    val availableExchangeRates: AvailableExchangeRate,
    val exchangeType: ExchangeType? = ExchangeType.BUY,
    val amount: Long,
)
