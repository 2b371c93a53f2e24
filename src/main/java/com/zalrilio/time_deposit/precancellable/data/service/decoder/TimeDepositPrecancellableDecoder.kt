/*
 * Binds the whole response map to TimeDepositPrecancellableDto with DecoderUtils.plainGson, going
 * through a JSON tree.
 */
package com.zalrilio.time_deposit.precancellable.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositPrecancellableDto

class TimeDepositPrecancellableDecoder : Decoder<TimeDepositPrecancellableDto> {

    override fun decode(data: Map<String, Any>): TimeDepositPrecancellableDto {
        // No key is unwrapped here, unlike the other decoders, so the map's top-level keys must
        // match the DTO fields.
        val gson = DecoderUtils.plainGson
        return gson.fromJson(
            gson.toJsonTree(data).asJsonObject,
            TimeDepositPrecancellableDto::class.java,
        )
    }
}
