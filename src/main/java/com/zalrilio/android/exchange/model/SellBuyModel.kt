/*
 * Pairs a sell price and a buy price, both kept as strings.
 */
package com.zalrilio.android.exchange.model

data class SellBuyModel(
    val sellPrice: String,
    val buyPrice: String
)
