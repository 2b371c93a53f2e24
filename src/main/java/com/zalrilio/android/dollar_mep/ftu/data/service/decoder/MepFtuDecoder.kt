/*
 * Turns the raw response map into a DollarMepFtuDto by going through a Gson tree.
 */
package com.zalrilio.android.dollar_mep.ftu.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.ftu.data.dto.DollarMepFtuDto

class MepFtuDecoder : Decoder<DollarMepFtuDto> {
    override fun decode(data: Map<String, Any>): DollarMepFtuDto {
        // The map is converted to a JSON tree so that nested objects can be walked by key.
        val mepUSDJsonObject = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // The response must hold a mepUSD object; only its featureDescription element is parsed.
        val mepUSDJson = mepUSDJsonObject.getAsJsonObject("mepUSD")
            .get("featureDescription")
        return DecoderUtils.plainGson.fromJson(mepUSDJson, DollarMepFtuDto::class.java)
    }

    companion object
}
