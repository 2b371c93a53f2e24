/*
 * Sends the two reaction GraphQL operations through the shared RequestHandler. Each operation is
 * paired with the decoder that turns its response map into a result, and ReactionsRepository
 * forwards its calls here.
 */
package com.zalrilio.android.transactions.reactions.data

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.reactions.data.decoder.GetReactionsDecoder
import com.zalrilio.android.transactions.reactions.data.decoder.TransactionReactionDecoder
import com.zalrilio.android.transactions.reactions.data.queries.reactToTransactionMutation
import com.zalrilio.android.transactions.reactions.data.queries.reactionsQuery
import com.zalrilio.android.transactions.reactions.model.ReactionsPostData

class ReactionsApi(private val requestHandler: RequestHandler) {

    suspend fun fetchReactions() = requestHandler.performRequest(
        GQLPostBody(reactionsQuery),
        GetReactionsDecoder()
    )

    /**
     * Plain Gson serializes the post data into the variables JSON, so the reaction, accountId and
     * transactionId keys must match the mutation's variable names.
     */
    suspend fun postReaction(data: ReactionsPostData) = requestHandler.performRequest(
        GQLPostBody(reactToTransactionMutation, DecoderUtils.plainGson.toJson(data)),
        TransactionReactionDecoder()
    )

}
