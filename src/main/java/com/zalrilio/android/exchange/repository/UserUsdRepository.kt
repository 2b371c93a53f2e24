/*
 * Forwards the two affidavit fetches and the USD status fetch straight to ExchangeApi, adding no
 * logic of its own.
 */
package com.zalrilio.android.exchange.repository

import com.zalrilio.android.exchange.service.api.ExchangeApi

class UserUsdRepository(
    private val exchangeApi: ExchangeApi
) {
    suspend fun getCurrencyExchangeAffidavit() = exchangeApi.fetchCurrencyExchangeAffidavit()

    suspend fun getUsdAccountAffidavit() = exchangeApi.fetchUsdAccountAffidavit()

    suspend fun getUserUsdStatus() = exchangeApi.fetchUserUsdStatus()
}
