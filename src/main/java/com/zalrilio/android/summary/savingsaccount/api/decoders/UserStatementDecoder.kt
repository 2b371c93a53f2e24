/*
 * Decodes the start-statement reply into a UserStatementTaskType from its userStatement entry.
 */
package com.zalrilio.android.summary.savingsaccount.api.decoders

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.summary.savingsaccount.api.queries.responseTypes.SavingsAccountSummaryResponseTypes
import com.zalrilio.android.summary.savingsaccount.model.UserStatementTaskType

class UserStatementDecoder : Decoder<UserStatementTaskType> {
    override fun decode(data: Map<String, Any>): UserStatementTaskType {
        // The entry is turned into a JSON tree so secondsGson can parse it; asJsonObject throws
        // when the entry is absent or not an object.
        val statement = DecoderUtils.plainGson
            .toJsonTree(data[SavingsAccountSummaryResponseTypes.USERS_STATEMENT.friendlyName])
            .asJsonObject
        return DecoderUtils.secondsGson.fromJson(statement, UserStatementTaskType::class.java)
    }
}
