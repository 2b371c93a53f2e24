/*
 * Turns the raw response map into a StatusDto by converting it to a JSON tree and mapping only
 * mepUSD.status with plain Gson.
 */
package com.zalrilio.android.dollar_mep.status.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.dollar_mep.status.data.dto.StatusDto

class MepStatusDecoder : Decoder<StatusDto> {
    override fun decode(data: Map<String, Any>): StatusDto {
        // Decoding fails with an exception when mepUSD is absent or is not an object.
        val mepStatus = DecoderUtils.plainGson.toJsonTree(data).asJsonObject.getAsJsonObject("mepUSD").get("status")
        return DecoderUtils.plainGson.fromJson(mepStatus, StatusDto::class.java)
    }

    companion object
}
