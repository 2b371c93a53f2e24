/*
 * Sends the two statement GraphQL requests through the shared request handler: the mutation that
 * starts a statement and the query that reads its status by task id. Both serialize their
 * variables with the plain Gson. Both decode into the same UserStatementTaskType, each through the
 * decoder that reads its own reply field.
 */
package com.zalrilio.android.summary.savingsaccount.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.summary.savingsaccount.api.decoders.UserStatementDecoder
import com.zalrilio.android.summary.savingsaccount.api.decoders.UserStatementTaskStatusDecoder
import com.zalrilio.android.summary.savingsaccount.api.queries.userStatementMutation
import com.zalrilio.android.summary.savingsaccount.api.queries.userStatementTaskStatusQuery
import com.zalrilio.android.summary.savingsaccount.model.UserStatementPostData
import com.zalrilio.android.summary.savingsaccount.model.UserStatementTaskType

class SavingsAccountSummaryApi(private val requestHandler: RequestHandler) {
    suspend fun fetchUserStatement(postData: UserStatementPostData): Result<UserStatementTaskType> {
        val body = GQLPostBody(
            userStatementMutation,
            DecoderUtils.plainGson.toJson(postData)
        )
        return requestHandler.performRequest(body, UserStatementDecoder())
    }

    suspend fun fetchUserStatementTaskStatus(uuid: String): Result<UserStatementTaskType> {
        val body = GQLPostBody(
            userStatementTaskStatusQuery, DecoderUtils.plainGson.toJson(
                mapOf("taskId" to uuid)
            )
        )
        return requestHandler.performRequest(body, UserStatementTaskStatusDecoder())
    }
}
