/*
 * Decodes the reply to the terminal request mutation into an empty NullModel, so callers learn
 * only that the call completed.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.requestPos.decoder

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class RequestPosTerminalDecoder : Decoder<NullModel> {

    companion object {
        /**
         * Same name as the mutation field in the request query.
         */
        const val RETRY_KEY = "requestBusinessPosTerminal"
    }

    override fun decode(data: Map<String, Any>): NullModel {
        // The mutation's result value itself is not used
        DecoderUtils.plainGson.toJsonTree(data[RETRY_KEY])
        return NullModel()
    }
}
