/*
 * Builds GraphQL requests for the yield-account service and hands each to requestHandler.execute
 * together with the decoder for its response, returning whatever execute returns. Each method
 * pairs one query or mutation constant with its variables, serialized to a JSON string by
 * DecoderUtils.plainGson, inside a GQLPostBody. The injected decoders are shared by every call,
 * while deposit and withdraw create a new NullModelDecoder per call. The class keeps no state
 * besides its constructor arguments, so the suspend methods need no particular call order.
 */
package com.zalrilio.android.remunerated_account.data.service.api

import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.ChartStatsDataDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.CreateRemuneratedAccountDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountLastProfitDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountRateDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountTransactionPageDecoder
import com.zalrilio.android.remunerated_account.data.service.decoder.RemuneratedAccountsDecoder
import com.zalrilio.android.remunerated_account.data.service.query.accountsQuery
import com.zalrilio.android.remunerated_account.data.service.query.createMutation
import com.zalrilio.android.remunerated_account.data.service.query.depositMutation
import com.zalrilio.android.remunerated_account.data.service.query.lastDailyYieldQuery
import com.zalrilio.android.remunerated_account.data.service.query.rateQuery
import com.zalrilio.android.remunerated_account.data.service.query.statsQuery
import com.zalrilio.android.remunerated_account.data.service.query.transactionsQuery
import com.zalrilio.android.remunerated_account.data.service.query.withdrawMutation
import com.zalrilio.android.remunerated_account.data.service.subgraph.RemuneratedAccountRequestHandler
import com.zalrilio.android.remunerated_account.summary.domain.model.StatsInputObject

class RemuneratedAccountApi(
    private val requestHandler: RemuneratedAccountRequestHandler,
    private val remuneratedAccountsDecoder: RemuneratedAccountsDecoder,
    private val chartStatsDataDecoder: ChartStatsDataDecoder,
    private val createRemuneratedAccountDecoder: CreateRemuneratedAccountDecoder,
    private val remuneratedAccountRateDecoder: RemuneratedAccountRateDecoder,
    private val remuneratedAccountTransactionPageDecoder: RemuneratedAccountTransactionPageDecoder,
    private val remuneratedAccountLastProfitDecoder: RemuneratedAccountLastProfitDecoder
) {

    /**
     * Sends the single variable "currency" with the value passed in. The response is read by
     * createRemuneratedAccountDecoder from its "yieldAccounts_create" entry.
     */
    suspend fun createRemuneratedAccount(currency: String) = requestHandler.execute(
        GQLPostBody(
            createMutation, DecoderUtils.plainGson.toJson(
                mapOf("currency" to currency)
            )
        ), createRemuneratedAccountDecoder
    )

    /**
     * The amount goes out under "amountInCents", so callers pass minor units: 12.50 becomes 1250.
     * uuidToSend is sent unchanged as "idempotencyKey". The keys in the map must match the
     * variable names the mutation declares.
     */
    suspend fun depositToAccount(
        remuneratedAccountId: String,
        amount: Long,
        uuidToSend: String
    ) = requestHandler.execute(
        GQLPostBody(
            depositMutation, DecoderUtils.plainGson.toJson(
                mapOf(
                    "yieldAccountId" to remuneratedAccountId,
                    "amountInCents" to amount,
                    "idempotencyKey" to uuidToSend
                )
            )
        ), NullModelDecoder()
    )

    /**
     * Uses the one-argument GQLPostBody with no variables JSON, since the accounts query takes no
     * input.
     */
    suspend fun getRemuneratedAccounts() = requestHandler.execute(
        GQLPostBody(
            accountsQuery
        ), remuneratedAccountsDecoder
    )

    /**
     * The whole StatsInputObject is serialized with plainGson, so its property names become the
     * GraphQL variable names. Renaming a property changes the request.
     */
    suspend fun getChartStats(statsInputObject: StatsInputObject) = requestHandler.execute(
        GQLPostBody(
            statsQuery, DecoderUtils.plainGson.toJson(
                statsInputObject
            )
        ), chartStatsDataDecoder
    )

    /**
     * This query's account variable is named "accountId", while the deposit, withdraw and
     * transaction calls use "yieldAccountId".
     */
    suspend fun getLastProfit(remuneratedAccountId: String) = requestHandler.execute(
        GQLPostBody(
            lastDailyYieldQuery, DecoderUtils.plainGson.toJson(
                mapOf("accountId" to remuneratedAccountId)
            )
        ), remuneratedAccountLastProfitDecoder
    )

    /**
     * Takes no variables. The decoder returns only the "rateWithDecimals" field as a Long.
     */
    suspend fun getRate() = requestHandler.execute(
        GQLPostBody(
            rateQuery
        ), remuneratedAccountRateDecoder
    )

    /**
     * Both variables are non-null Strings, so a cursor value is always sent. The caller supplies
     * which page to fetch.
     */
    suspend fun getTransactionPage(remuneratedAccountId: String, cursor: String) =
        requestHandler.execute(
            GQLPostBody(
                transactionsQuery, DecoderUtils.plainGson.toJson(
                    mapOf(
                        "yieldAccountId" to remuneratedAccountId, "cursor" to cursor
                    )
                )
            ), remuneratedAccountTransactionPageDecoder
        )

    /**
     * Builds the same variable map as depositToAccount, with the amount in cents and the caller's
     * idempotency key, but sends withdrawMutation.
     */
    suspend fun withdrawFromAccount(
        remuneratedAccountId: String,
        amount: Long,
        uuidToSend: String
    ) = requestHandler.execute(
        GQLPostBody(
            withdrawMutation, DecoderUtils.plainGson.toJson(
                mapOf(
                    "yieldAccountId" to remuneratedAccountId,
                    "amountInCents" to amount,
                    "idempotencyKey" to uuidToSend
                )
            )
        ), NullModelDecoder()
    )

    companion object
}
