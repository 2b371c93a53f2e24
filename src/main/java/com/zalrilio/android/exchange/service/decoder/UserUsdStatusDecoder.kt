/*
 * Decodes the userUsdStatus field into UserUsdStatusResponse the same way: DecoderUtils.plainGson
 * writes the field out as JSON text and parses it back into the typed model.
 */
package com.zalrilio.android.exchange.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.exchange.model.UserUsdStatusResponse

class UserUsdStatusDecoder : Decoder<UserUsdStatusResponse> {
    override fun decode(data: Map<String, Any>): UserUsdStatusResponse {
        val gson = DecoderUtils.plainGson
        return gson.fromJson(
            gson.toJsonTree(data["userUsdStatus"]).toString(),
            UserUsdStatusResponse::class.java
        )
    }

    companion object
}
