/*
 * Sends the two GraphQL requests of an account lookup through the shared RequestHandler. One
 * starts a lookup for an account id and the other asks for a task's status. Each builds a
 * GQLPostBody from a query string plus a JSON variables map, passes it to performRequest with the
 * matching decoder, and returns that Result unchanged.
 */
package com.zalrilio.android.transfers.lookup.services.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transfers.lookup.services.decoder.LookUpAccountDecoder
import com.zalrilio.android.transfers.lookup.services.decoder.LookupAccountTaskStatusDecoder
import com.zalrilio.android.transfers.lookup.services.query.taskStatusQuery

class LookUpApi(private val requestHandler: RequestHandler) {

    suspend fun fetchTaskStatus(taskId: String): Result<*> {
        val body = GQLPostBody(
            taskStatusQuery,
            DecoderUtils.secondsGson.toJson(mapOf("taskId" to taskId))
        )

        return requestHandler.performRequest(
            body,
            LookupAccountTaskStatusDecoder()
        )
    }

    /**
     * The query text comes from the caller, and only accountId travels in the variables.
     */
    suspend fun fetchLookupAccount(
        lookupAccountQuery: String,
        accountId: String
    ): Result<*> {
        val body = GQLPostBody(
            lookupAccountQuery,
            DecoderUtils.secondsGson.toJson(mapOf("accountId" to accountId))
        )

        return requestHandler.performRequest(body, LookUpAccountDecoder())
    }
}
