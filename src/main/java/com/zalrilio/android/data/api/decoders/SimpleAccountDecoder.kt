/*
 * Turns a response map into an account list by reading user.accounts and deserializing it with
 * DecoderUtils.secondsGson.
 */
package com.zalrilio.android.data.api.decoders

import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.data.api.decoders.type.ResponseTypes
import com.google.gson.Gson

class SimpleAccountDecoder : Decoder<List<CoreAccount>> {
    override fun decode(data: Map<String, Any>): List<CoreAccount> {
        val gson: Gson = DecoderUtils.secondsGson
        // A missing or non-object user entry makes asJsonObject throw instead of returning an
        // empty list.
        val user = gson.toJsonTree(data[ResponseTypes.USER.friendlyName]).asJsonObject
        val accountType = AccountListTypeToken().type
        return gson.fromJson(user.get(ResponseTypes.ACCOUNTS.friendlyName), accountType)
    }
}
