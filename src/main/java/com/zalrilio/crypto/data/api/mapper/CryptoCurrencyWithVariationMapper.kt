/*
 * Merges held crypto amounts with exchange-rate entries so that each crypto currency name appears
 * once. The held amounts come first, so their balances are kept, and they take the daily variation
 * from the matching rate entries.
 */
package com.zalrilio.crypto.data.api.mapper

import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeRate

class CryptoCurrencyWithVariationMapper() {

  operator fun invoke(
    listExchange: List<CryptoExchangeRate>,
    listCurrencies: List<AmountWithCurrency>
  ): List<AmountWithCurrency> {
    // Wraps each rate as a bare AmountWithCurrency holding only its information and variation; a
    // rate with no matching held amount stays in the result as this bare entry.
    val variationsList = listExchange.map { exchange ->
      AmountWithCurrency(
        currencyInformation = exchange.currencyInformation,
        dailyVariation = exchange.dailyVariation
      )
    }

    // The first entry per crypto currency is kept and takes the daily variation of later entries
    return (listCurrencies + variationsList)
      .groupingBy { it.cryptoCurrency.name }
      .aggregateTo(mutableMapOf<String, AmountWithCurrency>()) { _, accumulator, element, _ ->
        accumulator?.copy(dailyVariation = element.dailyVariation) ?: element
      }.values.toList()
  }
}
