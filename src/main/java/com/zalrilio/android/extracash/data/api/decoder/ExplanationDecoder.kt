/*
 * Builds ExtracashFaqSteps from the explanation object in a GraphQL data map: the FAQ is read as a
 * plain string, while the instructions string is parsed again with Gson into a list of steps.
 */
package com.zalrilio.android.extracash.data.api.decoder

import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.extracash.data.api.queries.responseTypes.ExtracashResponseTypes
import com.zalrilio.android.extracash.model.ExtracashFaqSteps
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ExplanationDecoder : Decoder<ExtracashFaqSteps> {
    @Suppress("StringLiteralDuplication")
    override fun decode(data: Map<String, Any>): ExtracashFaqSteps {
        val explanationJsonObject: JsonObject = DecoderUtils.plainGson.toJsonTree(
            data[ExtracashResponseTypes.CARDLESS_EXPLANATION.friendlyName]).asJsonObject
        // JsonObject.get returns null for an absent field, so a missing FAQ makes asString fail.
        @Suppress("StringLiteralDuplication")
        val faq: String = explanationJsonObject.get(ExtracashResponseTypes.FAQ.friendlyName).asString
        // Instructions arrive as a JSON string that is parsed again into steps
        val instruction: String = explanationJsonObject.get(ExtracashResponseTypes.INSTRUCTIONS.friendlyName).asString
        val type = object : TypeToken<ArrayList<StepsUiModel>>() {}.type
        // An instructions string of [] yields an empty step list.
        val instructionLst: List<StepsUiModel> = DecoderUtils.plainGson.fromJson(instruction, type)
        return ExtracashFaqSteps(faq, instructionLst)
    }
}
