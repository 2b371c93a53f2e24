/*
 * Reads the quiz questions from a GraphQL data map by walking investments, then profileQuiz, then
 * questions.
 */
package com.zalrilio.android.investments.investortest.data.service.decorer

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.investments.investortest.data.dto.Question
import com.google.gson.reflect.TypeToken

internal class GetInvestorQuizDecoder : Decoder<List<Question>> {
    companion object {}

    override fun decode(data: Map<String, Any>): List<Question> {
        // Gson's asJsonObject throws if investments is missing or is not an object.
        val dataElement = DecoderUtils.plainGson.toJsonTree(data["investments"]).asJsonObject
        // An anonymous TypeToken keeps the List<Question> element type, which erasure would
        // otherwise drop.
        val typeToken = object : TypeToken<List<Question>>() {}
        return DecoderUtils.plainGson.fromJson(
            dataElement.getAsJsonObject("profileQuiz").get("questions"),
            typeToken.type
        )
    }
}
