/*
 * Turns the raw response data map into an AccountStatusDto by converting it to a Gson tree and
 * decoding one nested object.
 */
package com.zalrilio.android.summary.acountstatus.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.summary.acountstatus.data.dto.AccountStatusDto

internal class AccountStatusDecoder : Decoder<AccountStatusDto> {
    override fun decode(data: Map<String, Any>): AccountStatusDto {
        // This key must equal the root field named in the status query text.
        val accountStatusData = DecoderUtils.plainGson.toJsonTree(data).asJsonObject.getAsJsonObject(
            "investments_accountSummaries"
        )
        return DecoderUtils.plainGson.fromJson(accountStatusData, AccountStatusDto::class.java)
    }

    companion object
}
