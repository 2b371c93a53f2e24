/*
 * Converts the closeAccounts field of response data into CloseAccountResponse by round-tripping it
 * through a Gson tree; a missing or non-object value makes asJsonObject throw.
 */
package com.zalrilio.android.closeaccount.data.decoder

import com.zalrilio.android.closeaccount.data.dto.CloseAccountResponse
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

open class CloseAccountsDecoder : Decoder<CloseAccountResponse> {
    override fun decode(data: Map<String, Any>): CloseAccountResponse =
        DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data[CLOSE_ACCOUNTS]).asJsonObject,
            CloseAccountResponse::class.java
        )

    companion object {
        private const val CLOSE_ACCOUNTS = "closeAccounts"
    }
}
