/*
 * Sends the cardless cash GraphQL requests. Each method builds a GQLPostBody from a fixed query or
 * mutation plus its argument serialized to JSON, passes it to the shared RequestHandler, and gives
 * a matching decoder to turn the response into a model wrapped in Result. The methods share no
 * state besides the handler, so they can be called in any order.
 */
package com.zalrilio.android.extracash.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.extracash.data.api.decoder.CardlessTransactionsDecoder
import com.zalrilio.android.extracash.data.api.decoder.CodeTransactionDecoder
import com.zalrilio.android.extracash.data.api.decoder.ExplanationDecoder
import com.zalrilio.android.extracash.data.api.decoder.InputStepDecoder
import com.zalrilio.android.extracash.data.api.queries.CardlessServiceObject
import com.zalrilio.android.extracash.data.api.queries.CreateCodeCardlessTransactionObject
import com.zalrilio.android.extracash.data.api.queries.getCardlessExplanationQuery
import com.zalrilio.android.extracash.data.api.queries.getCardlessInputStepQuery
import com.zalrilio.android.extracash.data.api.queries.getCardlessTransactionsQuery
import com.zalrilio.android.extracash.data.api.queries.getCreateCardlessTransactionMutation
import com.zalrilio.android.extracash.model.CardlessInputStep
import com.zalrilio.android.extracash.model.CardlessTransaction
import com.zalrilio.android.extracash.model.ExtracashFaqSteps

class ExtracashApi(
    private val requestHandler: RequestHandler
) {

    suspend fun createCodeCardlessTransaction(
        cardlessTransactionObjects: CreateCodeCardlessTransactionObject
    ): Result<CardlessTransaction> {
        // Variables are the request object serialized by DecoderUtils.plainGson, so its field names
        // must match the mutation's variable names.
        val postBody = GQLPostBody(
            query = getCreateCardlessTransactionMutation,
            variables = DecoderUtils.plainGson.toJson(cardlessTransactionObjects)
        )
        // CodeTransactionDecoder reads the created transaction from the response data under its
        // own response key.
        return requestHandler.performRequest(postBody, CodeTransactionDecoder())
    }

    /**
     * This method, fetchInputSteps and fetchCardlessTransactions send the same
     * CardlessServiceObject variables and differ only in the query and the decoder.
     */
    suspend fun fetchExplanation(service: CardlessServiceObject): Result<ExtracashFaqSteps> {
        val postBody = GQLPostBody(
            query = getCardlessExplanationQuery,
            variables = DecoderUtils.plainGson.toJson(service)
        )
        // ExplanationDecoder parses the instructions a second time, since they arrive as a JSON
        // string inside the explanation.
        return requestHandler.performRequest(postBody, ExplanationDecoder())
    }

    suspend fun fetchInputSteps(service: CardlessServiceObject): Result<CardlessInputStep> {
        val postBody = GQLPostBody(
            query = getCardlessInputStepQuery,
            variables = DecoderUtils.plainGson.toJson(service)
        )
        // Decodes a single input step object, not a list.
        return requestHandler.performRequest(postBody, InputStepDecoder())
    }

    suspend fun fetchCardlessTransactions(service: CardlessServiceObject): Result<List<CardlessTransaction>> {
        val postBody = GQLPostBody(
            query = getCardlessTransactionsQuery,
            variables = DecoderUtils.plainGson.toJson(service)
        )
        // The decoder expects a JSON array under its response key and returns the transactions in
        // that order.
        return requestHandler.performRequest(postBody, CardlessTransactionsDecoder())
    }
}
