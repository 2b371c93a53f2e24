/*
 * Reads changeTransferCategory from the response data map as a Boolean; a missing key becomes
 * JsonNull, whose asBoolean throws.
 */
package com.zalrilio.android.transfers.confirm.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CategoryDecoder : Decoder<Boolean> {
    override fun decode(data: Map<String, Any>): Boolean {
        return DecoderUtils.secondsGson.toJsonTree(data["changeTransferCategory"]).asBoolean
    }

    companion object
}
