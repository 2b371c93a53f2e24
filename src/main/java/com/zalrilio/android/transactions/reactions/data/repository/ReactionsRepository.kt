/*
 * Passes calls straight through to ReactionsApi, with no caching or state.
 */
package com.zalrilio.android.transactions.reactions.data.repository

import com.zalrilio.android.transactions.reactions.data.ReactionsApi
import com.zalrilio.android.transactions.reactions.model.ReactionsPostData

class ReactionsRepository(
    private val api: ReactionsApi
) {

    suspend fun fetchReactions() = api.fetchReactions()

    /**
     * Takes transactionId before accountId but hands them to ReactionsPostData in its reaction,
     * accountId, transactionId order.
     */
    suspend fun postReaction(reaction: String, transactionId: String, accountId: String) =
        api.postReaction(ReactionsPostData(reaction, accountId, transactionId))

}
