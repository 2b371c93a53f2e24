/*
 * Sends a transactions request and returns the decoded page. The parameters are serialized to JSON
 * with the shared seconds Gson and wrapped, with a cursor query named patearTransactions, into a
 * GraphQL post body. The request handler then uses the Patear decoder to turn the response into a
 * TransactionsPage.
 */
package com.zalrilio.android.patear.ui.detail.transaction.data.service

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.query.TransactionsQueryFactory

class PatearTransactionsApi(
  private val requestHandler: RequestHandler,
  transactionQueryBuilder: TransactionsQueryFactory,
  transactionsDecoder: PatearTransactionsDecoder,
) {
  private val queryFactory = transactionQueryBuilder
  private val decoder = transactionsDecoder

  suspend fun fetchTransactions(params: TransactionsParameters): Result<TransactionsPage> {
    val requestBody = DecoderUtils.secondsGson.toJson(params).toCursor(params)
    return requestHandler.performRequest(requestBody, decoder)
  }

  private fun String.toCursor(params: TransactionsParameters): GQLPostBody {
    // The same name is the key PatearTransactionsDecoder reads from the response data.
    val query = queryFactory.buildCursorQuery(params, "patearTransactions")
    return GQLPostBody(query, this)
  }
}
