/*
 * Groups a balance, its currency, the hide-balance flag and display strings for one balance
 * summary.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.crypto.data.models.CryptoCurrency

data class InitialDataModel(
    val balance: Long,
    val currency: CryptoCurrency,
    val isHiddenBalanceOn: Boolean,
    val cryptosCurrenciesBalance: List<String>,
    val subtitleBalance: String
)
