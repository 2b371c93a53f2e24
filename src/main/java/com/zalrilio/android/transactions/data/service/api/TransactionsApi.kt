/*
 * Sends the transaction GraphQL requests. Each fetch asks a query factory for the query text,
 * serializes the whole parameters object with plainGson as the variables, wraps both in a
 * GQLPostBody and hands it to RequestHandler together with a decoder for the response data. The
 * single-item path builds a new TransactionDecoder on each call, keyed on feature, while the list
 * path reuses the injected TransactionsDecoder.
 */
package com.zalrilio.android.transactions.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.data.dto.parameters.TransactionParameters
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.decoder.TransactionDecoder
import com.zalrilio.android.transactions.data.service.decoder.TransactionsDecoder
import com.zalrilio.android.transactions.data.service.query.TransactionQueryFactory
import com.zalrilio.android.transactions.data.service.query.TransactionsQueryFactory
import com.google.gson.JsonElement

class TransactionsApi(
    private val requestHandler: RequestHandler,
    private val transactionsQueryFactory: TransactionsQueryFactory,
    private val transactionQueryFactory: TransactionQueryFactory,
    private val transactionsDecoder: TransactionsDecoder,
) {
    suspend fun fetchTransaction(
        parameters: TransactionParameters, feature: String,
    ): Result<JsonElement> {
        val query = transactionQueryFactory.buildQuery(parameters, feature)
        val requestParams = DecoderUtils.plainGson.toJson(parameters)
        val body = GQLPostBody(query = query, variables = requestParams)
        // The decoder must read the same key that buildQuery used as the root field, so both
        // receive the same feature value.
        return requestHandler.performRequest(body, TransactionDecoder(feature))
    }

    suspend fun fetchTransactions(
        parameters: TransactionsParameters,
    ): Result<TransactionsPage> {
        // buildResultsQuery defaults its root field to "transactions", which is the key
        // TransactionsDecoder reads; passing another feature here would break decoding.
        val query = transactionsQueryFactory.buildResultsQuery(parameters)
        val requestParams = DecoderUtils.plainGson.toJson(parameters)
        val body = GQLPostBody(query = query, variables = requestParams)
        return requestHandler.performRequest(body, transactionsDecoder)
    }
}
