/*
 * Decodes the status-query reply into the same UserStatementTaskType as the start decoder, reading
 * the userStatementTaskStatus entry instead.
 */
package com.zalrilio.android.summary.savingsaccount.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.summary.savingsaccount.api.queries.responseTypes.SavingsAccountSummaryResponseTypes
import com.zalrilio.android.summary.savingsaccount.model.UserStatementTaskType

class UserStatementTaskStatusDecoder : Decoder<UserStatementTaskType> {
    override fun decode(data: Map<String, Any>): UserStatementTaskType {
        // A missing or non-object entry makes asJsonObject throw instead of yielding an empty
        // result.
        val statement = DecoderUtils.plainGson
            .toJsonTree(data[SavingsAccountSummaryResponseTypes.USERS_STATEMENT_TASK_STATUS.friendlyName])
            .asJsonObject
        return DecoderUtils.secondsGson.fromJson(statement, UserStatementTaskType::class.java)
    }
}
