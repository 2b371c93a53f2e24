/*
 * Decodes the consent list by binding the map's pullTransfer entry to LinkedAccountListDto through
 * secondsGson.
 */
package com.zalrilio.android.linkaccounts.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.linkaccounts.data.dto.LinkedAccountListDto

internal class LinkedAccountsDecoder: Decoder<LinkedAccountListDto> {
        override fun decode(data: Map<String, Any>): LinkedAccountListDto {
            val gson = DecoderUtils.secondsGson
            // A missing or non-object pullTransfer entry makes asJsonObject throw instead of
            // yielding an empty list.
            return gson.fromJson(
                gson.toJsonTree(data["pullTransfer"]).asJsonObject,
                LinkedAccountListDto::class.java
            )
        }

        companion object
}
