/*
 * Parses the "yieldAccounts_lastDailyYield" entry into a LastProfitDto, building the tree with
 * plainGson and parsing it with secondsGson. If the entry is absent or not an object, asJsonObject
 * throws.
 */
package com.zalrilio.android.remunerated_account.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.remunerated_account.data.dto.LastProfitDto

class RemuneratedAccountLastProfitDecoder : Decoder<LastProfitDto> {
    override fun decode(data: Map<String, Any>): LastProfitDto {
        val json = DecoderUtils.plainGson.toJsonTree(data["yieldAccounts_lastDailyYield"])
        return DecoderUtils.secondsGson.fromJson(
            json.asJsonObject,
            LastProfitDto::class.java
        )
    }

    companion object
}
