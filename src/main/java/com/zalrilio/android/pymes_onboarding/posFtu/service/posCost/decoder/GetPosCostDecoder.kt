/*
 * Turns a response data map into the terminal cost as an Int.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.posCost.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class GetPosCostDecoder : Decoder<Int> {

    companion object {
        const val POS_COST_KEY = "posTerminalCost"
    }

    /**
     * Reads the posTerminalCost entry, turns it back into a JSON tree and lets Gson convert that
     * tree to an Int, so a number such as 1500.0 comes out as 1500.
     */
    override fun decode(data: Map<String, Any>): Int {
        return DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data[POS_COST_KEY]),
            Int::class.java
        )
    }
}
