/*
 * Input for a dollar exchange flow, which defaults to a buy that the user is allowed to make.
 */
package com.zalrilio.android.exchange.model

data class DollarExchangeParams(val availableExchangeRates: AvailableExchangeRate,
                                val exchangeType: ExchangeType? = ExchangeType.BUY,
                                val userCanBuyDollars: Boolean = true)
