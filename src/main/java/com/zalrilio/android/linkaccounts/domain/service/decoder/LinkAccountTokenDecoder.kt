/*
 * Decodes a token response by converting the map's pullTransfer entry to a Gson tree and binding
 * it to LinkAccountTokenDto; a missing or non-object entry makes asJsonObject throw.
 */
package com.zalrilio.android.linkaccounts.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.linkaccounts.data.dto.LinkAccountTokenDto

class LinkAccountTokenDecoder: Decoder<LinkAccountTokenDto> {
    override fun decode(data: Map<String, Any>): LinkAccountTokenDto {
        val gson = DecoderUtils.secondsGson
        return gson.fromJson(
            gson.toJsonTree(data["pullTransfer"]).asJsonObject,
            LinkAccountTokenDto::class.java
        )
    }
}
