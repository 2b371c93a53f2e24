/*
 * Sends the transfer GraphQL operations through the injected RequestHandler. Each method pairs a
 * query or mutation text with its variables, which DecoderUtils.plainGson serializes to a JSON
 * string, and with a decoder that turns the response data map into the result. Category changes
 * decode to a Boolean. Sending a transfer and fetching a task status both decode to an
 * OutgoingTransferTask. The handler is the only state the class holds.
 */
package com.zalrilio.android.transfers.confirm.domain.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transfers.confirm.domain.dto.ChangeTransferCategory
import com.zalrilio.android.transfers.confirm.domain.service.decoder.CategoryDecoder
import com.zalrilio.android.transfers.confirm.domain.service.decoder.SendTransferDecoder
import com.zalrilio.android.transfers.confirm.domain.service.decoder.SendTransferTaskStatusDecoder
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.transfers.confirm.domain.service.query.getChangeTransferCategoryMutation
import com.zalrilio.android.transfers.confirm.domain.service.query.getTransferMutation
import com.zalrilio.android.transfers.confirm.domain.service.query.getTransferTaskStatusQuery

class TransferApi(private val requestHandler: RequestHandler) {

    /**
     * The DTO is serialized whole, so its SerializedName keys become the GraphQL variable names;
     * CategoryDecoder then reads the changeTransferCategory key of the reply.
     */
    suspend fun changeTransferCategory(changeTransferCategory: ChangeTransferCategory): Result<Boolean> {
        return requestHandler.performRequest(
            GQLPostBody(
                query = getChangeTransferCategoryMutation(),
                variables = DecoderUtils.plainGson.toJson(changeTransferCategory)
            ),
            CategoryDecoder()
        )
    }

    /**
     * Variables are a two-entry map; accountId defaults to null, and whether a null entry is sent
     * depends on how plainGson treats nulls.
     */
    suspend fun fetchTransferTaskStatus(
        taskId: String,
        accountId: String? = null
    ) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getTransferTaskStatusQuery(),
                variables = DecoderUtils.plainGson.toJson(
                    mapOf(
                        "taskId" to taskId,
                        "accountId" to accountId
                    )
                )
            ), SendTransferTaskStatusDecoder()
        )

    /**
     * The return type is inferred from the handler and SendTransferDecoder, not declared.
     */
    suspend fun sendTransfer(
        sendTransferPostData: SendTransferPostData
    ) = requestHandler.performRequest(
        GQLPostBody(
            query = getTransferMutation(),
            variables = DecoderUtils.plainGson.toJson(sendTransferPostData)
        ),
        SendTransferDecoder()
    )
}
