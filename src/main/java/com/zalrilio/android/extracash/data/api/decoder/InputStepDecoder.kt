/*
 * Maps the object under the input-step response key of a GraphQL data map to a CardlessInputStep,
 * converting it to a Gson JSON tree first and then binding it to the model class.
 */
package com.zalrilio.android.extracash.data.api.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.extracash.data.api.queries.responseTypes.ExtracashResponseTypes
import com.zalrilio.android.extracash.model.CardlessInputStep

class InputStepDecoder : Decoder<CardlessInputStep> {
    @Suppress("StringLiteralDuplication")
    override fun decode(data: Map<String, Any>): CardlessInputStep = DecoderUtils.plainGson.let { gson ->
        val jsonCardlessInputStep = gson.toJsonTree(
            data[ExtracashResponseTypes.CARDLESS_INPUT_STEP.friendlyName]
        ).asJsonObject
        gson.fromJson(jsonCardlessInputStep, CardlessInputStep::class.java)
    }
}
