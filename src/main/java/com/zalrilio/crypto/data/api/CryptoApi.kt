/*
 * Sends one GraphQL POST per crypto operation through RequestHandler.performRequest and pairs each
 * with a decoder for its response. Each method builds a GQLPostBody from a query function. Calls
 * with arguments also pass a JSON string made by DecoderUtils.secondsGson from a one-entry map
 * keyed currency, order or orderId. Most calls use a typed decoder. Transactions, order status and
 * order details use NullModelDecoder instead.
 */
package com.zalrilio.crypto.data.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoAccessStatusDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoAvailableDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoBalanceDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoBuyOrderDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoExchangeRatesDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoSellOrderDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoTermsAndConditionsDecoder
import com.zalrilio.crypto.data.api.decoders.CryptoUserDecoder
import com.zalrilio.crypto.data.api.queries.accessStatusQuery
import com.zalrilio.crypto.data.api.queries.orderStatusQuery
import com.zalrilio.crypto.data.api.queries.orderDetailsQuery
import com.zalrilio.crypto.data.api.queries.createBuyOrderQuery
import com.zalrilio.crypto.data.api.queries.transactionsQuery
import com.zalrilio.crypto.data.api.queries.createSellOrderQuery
import com.zalrilio.crypto.data.api.queries.availableCryptosQuery
import com.zalrilio.crypto.data.api.queries.userQuery
import com.zalrilio.crypto.data.api.queries.balanceQuery
import com.zalrilio.crypto.data.api.queries.exchangeRatesQuery
import com.zalrilio.crypto.data.api.queries.termsAndConditionsQuery
import com.zalrilio.crypto.data.api.request.CryptoBuyOrderRequest
import com.zalrilio.crypto.data.api.request.CryptoSellOrderRequest
import com.zalrilio.crypto.data.models.CryptoCurrency

class CryptoApi(private val requestHandler: RequestHandler) {
    suspend fun getUser() = requestHandler.performRequest(
        GQLPostBody(userQuery()),
        CryptoUserDecoder()
    )

    suspend fun getBalance() = requestHandler.performRequest(
        GQLPostBody(balanceQuery()),
        CryptoBalanceDecoder()
    )

    /**
     * The JSON has the shape {"currency": value}. How the CryptoCurrency value is written depends
     * on how secondsGson is set up.
     */
    suspend fun getExchangeRates(currency: CryptoCurrency) = requestHandler.performRequest(
        GQLPostBody(
            exchangeRatesQuery(),
            DecoderUtils.secondsGson.toJson(
                mapOf("currency" to currency)
            )
        ),
        CryptoExchangeRatesDecoder()
    )

    suspend fun getAvailableCryptos() = requestHandler.performRequest(
        GQLPostBody(availableCryptosQuery()),
        CryptoAvailableDecoder()
    )

    suspend fun getTermsAndConditions() = requestHandler.performRequest(
        GQLPostBody(termsAndConditionsQuery()),
        CryptoTermsAndConditionsDecoder()
    )

    suspend fun getAccessStatus() = requestHandler.performRequest(
        GQLPostBody(accessStatusQuery()),
        CryptoAccessStatusDecoder()
    )

    /**
     * Takes no arguments, so the body holds only the query.
     */
    suspend fun getTransactions() = requestHandler.performRequest(
        GQLPostBody(transactionsQuery()),
        NullModelDecoder()
    )

    /**
     * The whole request object sits under the single key order, so its fields become properties of
     * that nested object.
     */
    suspend fun createBuyOrder(buyOrder: CryptoBuyOrderRequest) = requestHandler.performRequest(
        GQLPostBody(
            createBuyOrderQuery(),
            DecoderUtils.secondsGson.toJson(
                mapOf("order" to buyOrder)
            )
        ),
        CryptoBuyOrderDecoder()
    )

    /**
     * Same shape as the buy order. A sellAll request has a null currencyAmount, which Gson leaves
     * out unless the instance is set to serialize nulls.
     */
    suspend fun createSellOrder(sellOrder: CryptoSellOrderRequest) = requestHandler.performRequest(
        GQLPostBody(
            createSellOrderQuery(),
            DecoderUtils.secondsGson.toJson(
                mapOf("order" to sellOrder)
            )
        ),
        CryptoSellOrderDecoder()
    )

    /**
     * The orderId is sent as given, so an empty or unknown id goes to the server unchanged.
     */
    suspend fun getOrderStatus(orderId: String) = requestHandler.performRequest(
        GQLPostBody(
            orderStatusQuery(),
            DecoderUtils.secondsGson.toJson(
                mapOf("orderId" to orderId)
            )
        ),
        NullModelDecoder()
    )

    /**
     * Builds the same variables as getOrderStatus and differs only in the query it sends.
     */
    suspend fun getOrderDetails(orderId: String) = requestHandler.performRequest(
        GQLPostBody(
            orderDetailsQuery(),
            DecoderUtils.secondsGson.toJson(
                mapOf("orderId" to orderId)
            )
        ),
        NullModelDecoder()
    )

}
