/*
 * Fetches one message text by posting the messages GraphQL query through RequestHandler and
 * decoding the reply with MessageDecoder.
 */
package com.zalrilio.android.core.messages

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class MessagesRepository(private val requestHandler: RequestHandler) {

    suspend fun fetchMessage(key: MessageKeys): Result<String> {
        // Gson writes the enum by its constant name, which matches key.key, so the request
        // variable and the decoder lookup use one string.
        return requestHandler.performRequest(
                GQLPostBody(
                        query = getQuery(),
                        variables = DecoderUtils.plainGson
                                .toJson(mapOf("key" to key))
                ),
                MessageDecoder(key.key)
        )
    }
}
