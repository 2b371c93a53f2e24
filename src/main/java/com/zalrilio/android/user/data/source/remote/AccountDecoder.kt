package com.zalrilio.android.user.data.source.remote

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.data.dto.account.UserAccountDto

/**
 * Decodes a GraphQL response into the list of the user's accounts.
 *
 * The GraphQL result has a structure of `{ "user": { "accounts": [...] } }`.
 */
class AccountDecoder : Decoder<List<AccountDto>> {
    override fun decode(data: Map<String, Any>): List<AccountDto> {
        // A missing or null "user" becomes JsonNull, and asJsonObject then throws instead of
        // yielding an empty list.
        val jsonObject = DecoderUtils.secondsGson.toJsonTree(data["user"]).asJsonObject
        return DecoderUtils.secondsGson.fromJson(jsonObject, UserAccountDto::class.java).accounts
    }

    companion object
}
