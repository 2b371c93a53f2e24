/*
 * Turns the mutualFunds entry of a GraphQL data map into MutualFundDto by converting it to a Gson
 * JSON tree and binding that tree to the class.
 */
package com.zalrilio.android.fci.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.home.data.dto.MutualFundDto

class GetMutualFundsDecoder : Decoder<MutualFundDto> {
    override fun decode(data: Map<String, Any>): MutualFundDto {
        // A missing or null mutualFunds entry becomes JsonNull, and asJsonObject then throws
        // IllegalStateException.
        val jsonElement = DecoderUtils.plainGson.toJsonTree(data["mutualFunds"])
        return DecoderUtils.plainGson.fromJson(
            jsonElement.asJsonObject,
            MutualFundDto::class.java
        )
    }

    companion object
}
