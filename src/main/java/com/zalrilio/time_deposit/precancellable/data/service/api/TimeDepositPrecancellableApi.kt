/*
 * Sends the three precancel GraphQL operations through RequestHandler, each with its own query or
 * mutation text and a new decoder for the response. The variables are serialized to JSON from a
 * map with plainGson, so the map keys must match the variable names the mutations declare.
 */
package com.zalrilio.time_deposit.precancellable.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.precancellable.data.service.decoder.TimeDepositConfirmCancelDecoder
import com.zalrilio.time_deposit.precancellable.data.service.decoder.TimeDepositPrecancellableDecoder
import com.zalrilio.time_deposit.precancellable.data.service.decoder.TimeDepositSimulateCancelDecoder
import com.zalrilio.time_deposit.precancellable.data.service.query.confirmCancelMutation
import com.zalrilio.time_deposit.precancellable.data.service.query.precancellableQuery
import com.zalrilio.time_deposit.precancellable.data.service.query.simulateCancelMutation

class TimeDepositPrecancellableApi(
    private val requestHandler: RequestHandler,
) {
    /**
     * Sends the query with no variables.
     */
    suspend fun fetchPrecancellable() = requestHandler.performRequest(
        GQLPostBody(precancellableQuery),
        TimeDepositPrecancellableDecoder()
    )

    suspend fun simulateCancel(timeDepositId: String, accountId: String) = requestHandler.performRequest(
        GQLPostBody(
            simulateCancelMutation,
            DecoderUtils.plainGson.toJson(
                mapOf("timeDepositId" to timeDepositId, "accountId" to accountId)
            )
        ),
        TimeDepositSimulateCancelDecoder()
    )

    /**
     * Takes the same ids as simulateCancel plus a simulationId, which ties the confirmation to an
     * earlier simulation.
     */
    suspend fun confirmCancel(timeDepositId: String, accountId: String, simulationId: String) = requestHandler.performRequest(
        GQLPostBody(
            confirmCancelMutation,
            DecoderUtils.plainGson.toJson(
                mapOf("timeDepositId" to timeDepositId, "accountId" to accountId, "simulationId" to simulationId)
            )
        ),
        TimeDepositConfirmCancelDecoder()
    )
}
