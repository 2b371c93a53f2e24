/*
 * Carries the picker title plus one list: exchange rates when buying, or held amounts when
 * selling.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeRate

data class CryptoSelectCurrencyInitialDataModel(
    val title: String,
    val cryptoListBuy: List<CryptoExchangeRate>? = null,
    val cryptoListSell: List<AmountWithCurrency>? = null
)
