package com.zalrilio.android.transfers.debin.data.service

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transfers.debin.data.service.decoder.AcceptTransferRequestDecoder
import com.zalrilio.android.transfers.debin.data.service.decoder.DeclineTransferRequestDecoder
import com.zalrilio.android.transfers.debin.data.service.decoder.TransferTaskStatusDecoder

class DebinApi
constructor(
    private val requestHandler: RequestHandler
) {

    suspend fun acceptTransferRequest(
        accountId: String,
        incomingTransferRequestId: String,
        code: String
    ): Result<*> {
        // Map keys must match the $-variable names declared in acceptTransferRequestQuery.
        val requestBody = DecoderUtils.secondsGson.toJson(
            mapOf(
                "accountId" to accountId,
                "incomingTransferRequestId" to incomingTransferRequestId,
                "code" to code
            )
        )
        return requestHandler.performRequest(
            GQLPostBody(
                acceptTransferRequestQuery,
                requestBody
            ),
            AcceptTransferRequestDecoder()
        )
    }

    // The decoder discards any returned data, so the result carries no payload.
    suspend fun declineTransferRequest(
        accountId: String,
        incomingTransferRequestId: String
    ): Result<NullModel> {
        val requestBody = DecoderUtils.secondsGson.toJson(
            mapOf(
                "accountId" to accountId,
                "incomingTransferRequestId" to incomingTransferRequestId
            )
        )
        return requestHandler.performRequest(
            GQLPostBody(
                declineTransferRequestQuery,
                requestBody
            ),
            DeclineTransferRequestDecoder()
        )
    }

    // Used to poll a started accept operation by the taskId it returned.
    suspend fun transferTaskStatus(
        accountId: String,
        taskId: String
    ): Result<*> {
        val requestBody = DecoderUtils.secondsGson.toJson(
            mapOf(
                "accountId" to accountId,
                "taskId" to taskId
            )
        )
        return requestHandler.performRequest(
            GQLPostBody(
                transferTaskStatusQuery,
                requestBody
            ),
            TransferTaskStatusDecoder()
        )
    }
}
