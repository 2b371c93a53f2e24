/*
 * Gives callers one entry point to the crypto backend by forwarding each call to CryptoApi. The
 * two order methods build the request objects from plain arguments. Every method is suspend, so it
 * must be called from a coroutine.
 */
package com.zalrilio.crypto.data

import com.zalrilio.crypto.data.api.CryptoApi
import com.zalrilio.crypto.data.api.request.CryptoBuyOrderRequest
import com.zalrilio.crypto.data.api.request.CryptoSellOrderRequest
import com.zalrilio.crypto.data.models.CryptoCurrency

class CryptoRepository(private val api: CryptoApi) {
    suspend fun getUser() = api.getUser()

    suspend fun getBalance() = api.getBalance()

    suspend fun getExchangeRates(currency: CryptoCurrency) = api.getExchangeRates(currency)

    suspend fun getAvailableCryptos() = api.getAvailableCryptos()

    suspend fun getTermsAndConditions() = api.getTermsAndConditions()

    suspend fun getAccessStatus() = api.getAccessStatus()

    suspend fun getTransactions() = api.getTransactions()

    /**
     * The three arguments are copied into a CryptoBuyOrderRequest unchanged.
     */
    suspend fun createBuyOrder(
        cryptoCurrencySymbol: String,
        currencyAmount: Long,
        currencySymbol: String
    ) = api.createBuyOrder(CryptoBuyOrderRequest(
        cryptoCurrencySymbol = cryptoCurrencySymbol,
        currencyAmount = currencyAmount,
        currencySymbol = currencySymbol
    ))

    suspend fun createSellOrder(
        cryptoCurrencySymbol: String,
        currencyAmount: Long?,
        currencySymbol: String,
        sellAll: Boolean,
    ) = api.createSellOrder(CryptoSellOrderRequest(
        cryptoCurrencySymbol = cryptoCurrencySymbol,
        currencyAmount = if(sellAll) {null} else {currencyAmount},
        currencySymbol = currencySymbol,
        sellAll = sellAll
    ))

    suspend fun getOrderStatus(orderId: String) = api.getOrderStatus(orderId)

    suspend fun getOrderDetails(orderId: String) = api.getOrderDetails(orderId)
}
