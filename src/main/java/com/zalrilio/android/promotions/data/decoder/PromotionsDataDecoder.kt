/*
 * Decodes a raw response map into a PromotionApiDto by reading only its promotionsView entry.
 */
package com.zalrilio.android.promotions.data.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.promotions.data.dto.PromotionApiDto

class PromotionsDataDecoder : Decoder<PromotionApiDto> {

    override fun decode(data: Map<String, Any>): PromotionApiDto {
        val gson = DecoderUtils.plainGson
        // Converts the entry to a Gson tree and back; asJsonObject throws when the entry is
        // missing or is not a JSON object.
        return gson.fromJson(
            gson.toJsonTree(data["promotionsView"]).asJsonObject, PromotionApiDto::class.java
        )
    }

    companion object
}
