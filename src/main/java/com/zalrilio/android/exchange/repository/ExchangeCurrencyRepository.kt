/*
 * Exposes a currency exchange run as a task and a direct exchange-rate lookup.
 */
package com.zalrilio.android.exchange.repository

import com.zalrilio.android.core.models.DummyQuery
import com.zalrilio.android.exchange.model.ExchangeCurrencyParams
import com.zalrilio.android.exchange.service.api.ExchangeApi
import com.zalrilio.android.exchange.service.api.ExchangeCurrencyTask

class ExchangeCurrencyRepository(
    private val exchangeApi: ExchangeApi
) {

    /**
     * A new task is built per call; the DummyQuery only satisfies start, since the task's execute
     * never reads its query.
     */
    suspend fun fetchExchangeCurrency(exchangeCurrencyParams: ExchangeCurrencyParams) = ExchangeCurrencyTask(
        exchangeCurrencyParams,
        exchangeApi
    ).start(
        DummyQuery()
    )

    suspend fun getExchangeRates(accountId: String) = exchangeApi.fetchExchangeRates(accountId)
}
