/*
 * Builds GraphQL POST bodies and runs them through the shared SubGraphRequestHandler, pairing each
 * request with the decoder that turns its response into a result. The email mutation sends its
 * variables as a JSON string built with plainGson, while the status query sends none.
 */
package com.zalrilio.android.summary.acountstatus.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.SubGraphRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.summary.acountstatus.data.dto.AccountStatusDto
import com.zalrilio.android.summary.acountstatus.data.service.decoder.AccountStatusDecoder
import com.zalrilio.android.summary.acountstatus.data.service.query.getAccountStatusQuery
import com.zalrilio.android.summary.acountstatus.data.service.query.getSendAccountSummaryEmailMutation

class AccountStatusApi(private val requestHandler: SubGraphRequestHandler) {
    /**
     * The map key "summaryId" must match the $summaryId variable declared in the mutation text, or
     * the server receives no value for it.
     */
    suspend fun sendAccountSummaryEmail(summaryId: String) = requestHandler.execute(
        GQLPostBody(
            getSendAccountSummaryEmailMutation(), DecoderUtils.plainGson.toJson(mapOf("summaryId" to summaryId))
        ), NullModelDecoder()
    )

    suspend fun fetchAccountStatus(): Result<AccountStatusDto> = requestHandler.execute(
        GQLPostBody(
            getAccountStatusQuery()
        ), AccountStatusDecoder()
    )

    companion object
}
