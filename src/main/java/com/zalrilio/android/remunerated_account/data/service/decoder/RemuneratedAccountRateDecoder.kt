/*
 * Pulls the "rateWithDecimals" field from the "yieldAccounts_rate" entry and returns it as a Long.
 */
package com.zalrilio.android.remunerated_account.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class RemuneratedAccountRateDecoder : Decoder<Long> {
    override fun decode(data: Map<String, Any>): Long {
        val json = DecoderUtils.plainGson.toJsonTree(data["yieldAccounts_rate"])
        return json.asJsonObject
            .get("rateWithDecimals").asLong
    }

    companion object
}
